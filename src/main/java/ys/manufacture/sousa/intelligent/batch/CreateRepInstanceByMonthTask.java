/*
 * Handles cycle code "3", logged as a monthly report, by walking every creation plan and creating
 * at most one missing instance per matching entry. Each plan's semicolon-separated cycle types are
 * split and compared exactly. On a match, the plan's model number is resolved as a report model,
 * or as a brain model if no report model has it. A date range is computed for the code, and the
 * create service runs only when the instance DAO finds nothing for that code, model id and range.
 */
package ys.manufacture.sousa.intelligent.batch;

import com.wk.db.DBTask;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.List;

import ys.manufacture.sousa.intelligent.dao.BiBrainInstanceDaoService;
import ys.manufacture.sousa.intelligent.dao.BiBrainModelDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepCrtReqDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepInstanceDaoService;
import ys.manufacture.sousa.intelligent.dao.BiRepModelDaoService;
import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiBrainModelInfo;
import ys.manufacture.sousa.intelligent.info.BiRepCrtReqInfo;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiRepModelInfo;
import ys.manufacture.sousa.intelligent.service.BrainAutoCreateService;
import ys.manufacture.sousa.intelligent.service.CreateDateRange;
import ys.manufacture.sousa.intelligent.service.RepAutoCreateService;

/**
 * 定时生成月报实例数据
 */
public class CreateRepInstanceByMonthTask extends DBTask {

  @Inject
  private BiRepModelDaoService biRepModelDaoService;
  @Inject
  private BiRepCrtReqDaoService biRepCrtReqDaoService;
  @Inject
  private RepAutoCreateService repAutoCreateService;
  @Inject
  private BiRepInstanceDaoService biRepInstanceDaoService;
  @Inject
  private CreateDateRange createDateRange;
  @Inject
  private BiBrainModelDaoService brainModelDaoService;
  @Inject
  private BrainAutoCreateService brainAutoCreateService;
  @Inject
  private BiBrainInstanceDaoService biBrainInstanceDaoService;
  private static final Log logger = LogFactory.getLog();

  @Override
  public void execute() {

    // 获取生成计划
    List<BiRepCrtReqInfo> list = biRepCrtReqDaoService.find();

    for (BiRepCrtReqInfo bean : list) {

      // A null cycle type skips the whole plan without any log line.
      if (bean.getCycle_type() != null) {
        String[] cycle_types = bean.getCycle_type().split(";");

        // Every entry is checked, so a plan listing "3" twice runs the lookup and the existence
        // check twice.
        for (int j = 0; j < cycle_types.length; j++) {

          // 该时间的模型定时生成该粒度的报告
          if ("3".equals(cycle_types[j])) {
            // Both model kinds are keyed by the same plan field; a report model found here means
            // the brain model table is never consulted for this entry.
            BiRepModelInfo modelInfo = biRepModelDaoService.getInfoByKey(bean.getRep_model_no());
            if (modelInfo != null) {
              logger.info("开始生成[{}]-[{}]月报", modelInfo.getRep_model_id(), modelInfo.getRep_model_name());
              String rep_range = createDateRange.dateRange(cycle_types[j]);
              BiRepInstanceInfo biRepInstanceInfo = biRepInstanceDaoService.findByModelIdKindRange(cycle_types[j], modelInfo.getRep_model_id(), rep_range);
              // Creation is skipped when an instance with this code, model id and range already
              // exists.
              if (biRepInstanceInfo == null) {
                // Only the model and the code are passed here, not the range used for the check.
                repAutoCreateService.createIns(modelInfo, cycle_types[j]);
              }
            } else {
              BiBrainModelInfo brainModelInfo = brainModelDaoService.getInfoByKey(bean.getRep_model_no());
              if (brainModelInfo != null) {
                logger.info("开始生成[{}]-[{}]月报", brainModelInfo.getBrain_model_id(), brainModelInfo.getBrain_model_name());
                String rep_range = createDateRange.dateRange(cycle_types[j]);
                BiBrainInstanceInfo biBrainInstanceInfo = biBrainInstanceDaoService.getByKindModelIdRange(cycle_types[j], brainModelInfo.getBrain_model_id(), rep_range);
                if (biBrainInstanceInfo == null) {
                  // The brain create call, unlike the report one, receives the computed range as
                  // well.
                  brainAutoCreateService.createIns(brainModelInfo, cycle_types[j], rep_range);
                }
              }
            }
          }
        }
      }
    }
  }
}
