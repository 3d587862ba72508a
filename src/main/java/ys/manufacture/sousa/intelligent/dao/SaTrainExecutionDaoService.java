/*
 * Gives the rest of the program one entry point for reading, inserting, deleting, paging, counting
 * and updating training execution records. Each method passes its arguments unchanged to the
 * injected SaTrainExecutionDao and returns that call's result. No method here adds checks or state
 * of its own, so null or empty arguments and any failure reach the dao as they are. Records are
 * addressed by batch number, and the int results are whatever the dao methods report.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.enu.RELEASE_STATUS;
import ys.manufacture.sousa.intelligent.info.SaTrainExecutionInfo;

public class SaTrainExecutionDaoService {
	@Inject
	private SaTrainExecutionDao dao;

	public SaTrainExecutionInfo getInfoByKey(String batch_no) {
		return dao.get(batch_no);
	}

	/**
	 * Makes the same dao call as getInfoForUpdate; both reach getForUpdate with the key passed in.
	 */
	public SaTrainExecutionInfo getInfoByKeyForUpdate(String batch_no) {
		return dao.getForUpdate(batch_no);
	}

	public int insertInfo(SaTrainExecutionInfo info) {
		return dao.insert(info);
	}

	public int insertListInfo(List<SaTrainExecutionInfo> infos) {
		return dao.insert(infos);
	}

	public int deleteByBatchNo(String batch_no) {
		return dao.delete(batch_no);
	}

	public List<SaTrainExecutionInfo> pageInfosBySceneFactor(String scene_no, String factor_no, int offset, int limit) {
		return dao.pageInfoBySceneFactor(scene_no, factor_no, offset, limit);
	}

	public List<SaTrainExecutionInfo> pageInfosByTrainType(int train_type, int offset, int limit) {
		return dao.pageInfosByTrainType(train_type, offset, limit);
	}

	public int updateExecStatus(EXEC_STATUS exec_status, String error_msg, String batch_no) {
		return dao.updateExecStatus(exec_status, error_msg, batch_no);
	}

	public int updateReleaseStatus(RELEASE_STATUS release_status, String batch_no) {
		return dao.updateReleaseStatus(release_status, batch_no);
	}

	public int updateMachine(String virtual_machine, String rfile, String batch_no) {
		return dao.updateMachine(virtual_machine, rfile, batch_no);
	}

	public int updateType(int train_type, String batch_no) {
		return dao.updateType(train_type, batch_no);
	}

	/**
	 * Takes the same scene and factor filter as pageInfosBySceneFactor, so this count can pair
	 * with those pages.
	 */
	public int countList(String scene_no, String factor_no) {
		return dao.countList(scene_no, factor_no);
	}

	public int countTypeList(int train_type) {
		return dao.countTypeList(train_type);
	}

	public List<SaTrainExecutionInfo> getInfoBySceneNo(String scene_no) {
		return dao.getInfoBySceneNo(scene_no);
	}

	public SaTrainExecutionInfo getInfoForUpdate(String primaryKey) {
		return dao.getForUpdate(primaryKey);
	}

	public int deleteInfo(SaTrainExecutionInfo info) {
		return dao.delete(info);
	}
}
