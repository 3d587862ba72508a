/*
 * Declares the SA_TRAIN_EXECUTION queries: paged lists by scene and factor or by train_type,
 * newest batch_no first, with matching count queries, plus column updates keyed by batch_no. Each
 * update method takes the new column values first and batch_no last.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.NewTransaction;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.enu.RELEASE_STATUS;
import ys.manufacture.sousa.intelligent.info.SaTrainExecutionInfo;

abstract class SaTrainExecutionDao extends EntityDao<SaTrainExecutionInfo> {
	@SqlParam(sql = "select * from SA_TRAIN_EXECUTION where scene_no=:scene_no and factor_no=:factor_no order by batch_no desc")
	abstract List<SaTrainExecutionInfo> pageInfoBySceneFactor(String scene_no, String factor_no, int offset, int limit);

	@SqlParam(sql = "select * from SA_TRAIN_EXECUTION where train_type = :train_type order by batch_no desc")
	abstract List<SaTrainExecutionInfo> pageInfosByTrainType(int train_type, int offset, int limit);
	
	@NewTransaction
	@SqlParam(updateSet = {"exec_status", "error_msg"}, condition = "batch_no=:batch_no")
	abstract int updateExecStatus(EXEC_STATUS exec_status, String error_msg, String batch_no);

	@SqlParam(updateSet = "release_status", condition = "batch_no=:batch_no")
	abstract int updateReleaseStatus(RELEASE_STATUS RELEASE_STATUS, String batch_no);
	
	@SqlParam(updateSet = {"virtual_machine", "rfile"},condition = "batch_no=:batch_no")
	abstract int updateMachine(String virtual_machine, String rfile, String batch_no);
	
	@SqlParam(updateSet = {"train_type"},condition = "batch_no=:batch_no")
	abstract int updateType(int train_type, String batch_no);
	
	
	/**
	 * Counts the same rows that pageInfoBySceneFactor pages over, giving the total for a paged
	 * view.
	 */
	@SqlParam(sql = "select count(*) from SA_TRAIN_EXECUTION where scene_no=:scene_no and factor_no=:factor_no")
	abstract int countList(String scene_no,String factor_no);
	
	@SqlParam(sql = "select count(*) from SA_TRAIN_EXECUTION where train_type=:train_type")
	abstract int countTypeList(int train_type);
		
    /**
     * Matches rows where release_status equals the literal 1 rather than a bound RELEASE_STATUS
     * value.
     */
    @SqlParam(condition = "scene_no= :scene_no and release_status = 1")
    abstract List<SaTrainExecutionInfo> getInfoBySceneNo(String scene_no);
}
