/*
 * Creates instances for plans whose cycle-type list contains "1", which this task logs as a daily
 * report. execute reads every creation plan and splits its semicolon-separated cycle types. For
 * each matching entry it resolves the plan's model number first as a report model, then as a brain
 * model. It then computes a date range for the code and asks that model's instance DAO for an
 * instance with the same code, model id and range. Only when none is found does it call the create
 * service.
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
 * 定时生成日报实例信息
 *
 */
public class CreateRepInstanceByDayTask extends DBTask {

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
    logger.info("AutoCreateRepInstanceByDayTask Started!!");

    // 获取生成计划
    List<BiRepCrtReqInfo> list = biRepCrtReqDaoService.find();

    for (BiRepCrtReqInfo bean : list) {

      // Plans with a null cycle type are skipped; an empty string splits into one empty entry,
      // which matches no code.
      if (bean.getCycle_type() != null) {
        // For example "1;3" gives ["1", "3"]; entries are compared exactly, so " 1" with a leading
        // space does not match.
        String[] cycle_types = bean.getCycle_type().split(";");

        for (int j = 0; j < cycle_types.length; j++) {

          // 该时间的模型定时生成该粒度的报告
          if ("1".equals(cycle_types[j])) {
            // The report model wins: the brain model lookup runs only when no report model has
            // this model number, and a miss in both skips the entry without logging.
            BiRepModelInfo modelInfo = biRepModelDaoService.getInfoByKey(bean.getRep_model_no());
            if (modelInfo != null) {
              logger.info("开始生成[{}]-[{}]日报", modelInfo.getRep_model_id(), modelInfo.getRep_model_name());
              String rep_range = createDateRange.dateRange(cycle_types[j]);
              BiRepInstanceInfo biRepInstanceInfo = biRepInstanceDaoService.findByModelIdKindRange(cycle_types[j], modelInfo.getRep_model_id(), rep_range);
              // An existing instance for this code, model id and range blocks creation.
              if (biRepInstanceInfo == null) {
                // The range serves only the check above; this create call gets just the model and
                // the code, whereas the brain branch below also passes the range.
                repAutoCreateService.createIns(modelInfo, cycle_types[j]);
              }
            } else {
              BiBrainModelInfo brainModelInfo = brainModelDaoService.getInfoByKey(bean.getRep_model_no());
              if (brainModelInfo != null) {
                logger.info("开始生成[{}]-[{}]日报", brainModelInfo.getBrain_model_id(), brainModelInfo.getBrain_model_name());
                String rep_range = createDateRange.dateRange(cycle_types[j]);
                BiBrainInstanceInfo biBrainInstanceInfo = biBrainInstanceDaoService.getByKindModelIdRange(cycle_types[j], brainModelInfo.getBrain_model_id(), rep_range);
                if (biBrainInstanceInfo == null) {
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
