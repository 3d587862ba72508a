/*
 * Wraps SaTrainVersionDao so that code outside the dao package can work with training version
 * records. It covers lookups and deletes by key, updates matched on batch_no, paging and counts by
 * model, releasing, and statistics over completed versions. Every method except
 * queryUnCompleteVersion forwards its arguments to the dao unchanged. That one method shapes its
 * input into a LIKE pattern before the call.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.info.SaTrainVersionInfo;

public class SaTrainVersionDaoService {
	@Inject
	private SaTrainVersionDao dao;

	public int insertInfo(SaTrainVersionInfo info) {
		return dao.insert(info);
	}

	public SaTrainVersionInfo getInfoByKey(String primaryKey) {
		return dao.get(primaryKey);
	}

	public SaTrainVersionInfo getInfoForUpdate(String primaryKey) {
		return dao.getForUpdate(primaryKey);
	}

	public int deleteInfo(SaTrainVersionInfo info) {
		return dao.delete(info);
	}

	public int updateExecStatus(EXEC_STATUS exec_status, String error_msg, String batch_no) {
		return dao.updateExecStatus(exec_status, error_msg, batch_no);
	}

	public int updateMachine(String virtual_machine, String remote_file, String batch_no) {
		return dao.updateMachine(virtual_machine, remote_file, batch_no);
	}

	public int updateType(int train_type, String batch_no) {
		return dao.updateType(train_type, batch_no);
	}

	public int updateResult(String result_file, String batch_no) {
		return dao.updateResult(result_file, batch_no);
	}

	public List<SaTrainVersionInfo> pageInfoByModelNo(String model_no, int start_recd, int limit_recd) {
		return dao.pageInfoByModelNo(model_no, start_recd, limit_recd);
	}

	public int countInfoByModelNo(String model_no) {
		return dao.countInfoByModelNo(model_no);
	}

	/**
	 * Named for releasing, but passes the info straight to updateReleaseType, which writes its
	 * release status, date and time.
	 */
	public int releaseVersion(SaTrainVersionInfo info) {
		return dao.updateReleaseType(info);
	}

	public List<String> queryReleasedVersionByModelNoDescReleaseDateTime(String model_no) {
		return dao.queryReleasedVersionByModelNoDescReleaseDateTime(model_no);
	}

	public int update(SaTrainVersionInfo info) {
		return dao.update(info);
	}

	public List<SaTrainVersionInfo> queryCompletedVersion() {
		return dao.queryCompletedVersion();
	}

	public int countAll() {
		return dao.countAll();
	}

	public String AverageMaturity() {
		return dao.AverageMaturity();
	}

	public String AverageAccuracy() {
		return dao.AverageAccuracy();
	}

	/**
	 * 获取总时长
	 * 
	 * @return
	 */
	public int queryDuration() {
		return dao.queryDuration();
	}

	/**
	 * 获取平均召回率
	 * 
	 * @return
	 */
	public String AverageRecallRate() {
		return dao.AverageRecallRate();
	}

	public List<SaTrainVersionInfo> queryUnCompleteVersion(String model_name) {
		// Builds a substring pattern: model_name boiler becomes %boiler%, and null or empty
		// becomes %%, which LIKE matches against any non-null model_name.
		String name_pattern = "%" + (model_name == null ? "" : model_name) + "%";
		// Offset 0 and limit 10 are fixed, and the SQL has no ORDER BY, so this query does not
		// decide which unfinished versions fall within those ten.
		return dao.pageUnCompleteVersion(name_pattern, 0, 10);
	}
}
