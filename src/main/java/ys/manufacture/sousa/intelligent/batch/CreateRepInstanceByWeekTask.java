/*
 * Creates instances for cycle code "2", logged as a weekly report. execute loads every creation
 * plan and splits its cycle types on ";". It acts only on entries equal to "2", resolving the
 * plan's model number as a report model or, failing that, as a brain model. For the resolved model
 * it derives a date range from the code and checks the matching instance DAO for an instance with
 * that code, model id and range. The create service is called only when that check returns null.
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
 * 定时生成周报实例
 */
public class CreateRepInstanceByWeekTask extends DBTask {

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

      // A null cycle type skips the plan; an empty one yields a single empty entry that matches
      // nothing.
      if (bean.getCycle_type() != null) {
        // Comparison is exact string equality, so "2 " or "02" would not be treated as this code.
        String[] cycle_types = bean.getCycle_type().split(";");

        for (int j = 0; j < cycle_types.length; j++) {

          // 该时间的模型定时生成该粒度的报告
          if ("2".equals(cycle_types[j])) {
            // If a report model exists for the plan's model number, the brain model path is not
            // tried for this entry.
            BiRepModelInfo modelInfo = biRepModelDaoService.getInfoByKey(bean.getRep_model_no());
            if (modelInfo != null) {
              logger.info("开始生成[{}]-[{}]周报", modelInfo.getRep_model_id(), modelInfo.getRep_model_name());
              // The range depends only on the cycle code, so every plan handled in one run checks
              // against the same range.
              String rep_range = createDateRange.dateRange(cycle_types[j]);
              BiRepInstanceInfo biRepInstanceInfo = biRepInstanceDaoService.findByModelIdKindRange(cycle_types[j], modelInfo.getRep_model_id(), rep_range);
              // Creation happens only when no instance exists for this code, model id and range;
              // the range itself is not passed to the create call.
              if (biRepInstanceInfo == null) {
                repAutoCreateService.createIns(modelInfo, cycle_types[j]);
              }
            } else {
              BiBrainModelInfo brainModelInfo = brainModelDaoService.getInfoByKey(bean.getRep_model_no());
              if (brainModelInfo != null) {
                logger.info("开始生成[{}]-[{}]周报", brainModelInfo.getBrain_model_id(), brainModelInfo.getBrain_model_name());
                String rep_range = createDateRange.dateRange(cycle_types[j]);
                BiBrainInstanceInfo biBrainInstanceInfo = biBrainInstanceDaoService.getByKindModelIdRange(cycle_types[j], brainModelInfo.getBrain_model_id(), rep_range);
                if (biBrainInstanceInfo == null) {
                  // Here the range is passed along with the model and the code.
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
