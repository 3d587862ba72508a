/*
 * Declares the SQL operations on the sa_train_version table by annotation rather than by code:
 * updates matched on batch_no, paging and counting by model number, and aggregate figures over
 * rows with complete_flag 1. Each abstract method carries a SqlParam that either names the columns
 * to set plus a condition, or gives the full SQL. The parameter names line up with the :name
 * placeholders in that text. The class is abstract and package-private, so only classes in this
 * package, such as SaTrainVersionDaoService, can refer to it.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.info.SaTrainVersionInfo;

abstract class SaTrainVersionDao extends EntityDao<SaTrainVersionInfo> {

	/**
	 * 更新执行状态
	 * 
	 * @param exec_status
	 * @param error_msg
	 * @param batch_no
	 * @return
	 */
	@SqlParam(updateSet = { "exec_status", "error_msg" }, condition = "batch_no= :batch_no")
	abstract int updateExecStatus(EXEC_STATUS exec_status, String error_msg, String batch_no);

	/**
	 * 更新训练机和远程文件
	 * 
	 * @param virtual_machine
	 * @param remote_file
	 * @param batch_no
	 * @return
	 */
	@SqlParam(updateSet = { "virtual_machine", "remote_file" }, condition = "batch_no= :batch_no")
	abstract int updateMachine(String virtual_machine, String remote_file, String batch_no);

	/**
	 * 更新训练类型
	 * 
	 * @param train_type
	 * @param batch_no
	 * @return
	 */
	@SqlParam(updateSet = "train_type", condition = "batch_no= :batch_no")
	abstract int updateType(int train_type, String batch_no);

	/**
	 * Sets only result_file on rows whose batch_no matches, and leaves every other column as it
	 * was.
	 */
	@SqlParam(updateSet = "result_file", condition = "batch_no= :batch_no")
	abstract int updateResult(String result_file, String batch_no);

	/**
	 * 获取翻页数据
	 * 
	 * @param model_no
	 *            模型编号
	 * @param start_recd
	 * @param limit_recd
	 * @return 当前页数据
	 * 
	 */
	@SqlParam(condition = "model_no = :model_no")
	abstract List<SaTrainVersionInfo> pageInfoByModelNo(String model_no, int start_recd, int limit_recd);

	/**
	 * 记录条数
	 * 
	 * @param model_no
	 *            模型编号
	 * @return 当前数量
	 */
	@SqlParam(condition = "model_no = :model_no")
	abstract int countInfoByModelNo(String model_no);

	/**
	 * Takes the whole info instead of a batch_no: the three release columns are set from it, and
	 * the condition is given as PK.
	 */
	@SqlParam(updateSet = { "release_status", "release_date", "release_time" }, condition = "PK")
	abstract int updateReleaseType(SaTrainVersionInfo info);

	/**
	 * 查询某个模型所有已经发布的模型批次号
	 * 
	 * @param model_no
	 * @return
	 */
	@SqlParam(sql = "select batch_no from sa_train_version where model_no = :model_no and release_status = 1 order by release_date desc,release_time desc")
	abstract List<String> queryReleasedVersionByModelNoDescReleaseDateTime(String model_no);

	/**
	 * 获取已完成的模型
	 * 
	 * @return
	 */
	@SqlParam(condition = "complete_flag = 1")
	abstract List<SaTrainVersionInfo> queryCompletedVersion();

	/**
	 * 获取平均成熟度
	 * 
	 * @return
	 */
	@SqlParam(sql = "select avg(MATURITY_LEVEL) from sa_train_version where COMPLETE_FLAG = 1")
	abstract String AverageMaturity();

	/**
	 * 获得平均准确率
	 * 
	 * @return
	 */
	@SqlParam(sql = "select avg(ACCURACY_RATE) from sa_train_version where COMPLETE_FLAG = 1")
	abstract String AverageAccuracy();

	/**
	 * 获得总时长
	 * 
	 * @return
	 */
	@SqlParam(sql = "select sum(DURATION) from sa_train_version where COMPLETE_FLAG = 1")
	abstract int queryDuration();

	/**
	 * 获得平均召回率
	 * 
	 * @return
	 */
	@SqlParam(sql = "select avg(RECALL_RATE) from sa_train_version where COMPLETE_FLAG = 1")
	abstract String AverageRecallRate();

	/**
	 * Selects only batch_no, model_no and model_name, so no other column is read into the returned
	 * infos. Rows must have complete_flag 2, and the caller supplies the LIKE pattern with its own
	 * wildcards. There is no ORDER BY.
	 */
	@SqlParam(sql = "select batch_no, model_no, model_name from sa_train_version where complete_flag = 2 and (model_name like :model_name)")
	abstract List<SaTrainVersionInfo> pageUnCompleteVersion(String model_name, int offset, int limit);
}
