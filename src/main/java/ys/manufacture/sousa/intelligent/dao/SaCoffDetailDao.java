/*
 * Declares the queries and partial updates for SA_COFF_DETAIL rows. The list and count queries
 * skip rows whose batch_no is null, and each count shares its page query's filter, so a total
 * matches its pages. Two updates write only the columns they name and carry @NewTransaction.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.NewTransaction;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.IMPLEMENT_STATUS;
import ys.manufacture.sousa.intelligent.info.SaCoffDetailInfo;

abstract class SaCoffDetailDao extends EntityDao<SaCoffDetailInfo> {
	
	
	/**
	 * Sorted by data_seq descending, so the highest sequence numbers come first.
	 */
	@SqlParam(sql = "select * from SA_COFF_DETAIL where scene_no=:scene_no and batch_no is not null order by data_seq desc")
	abstract List<SaCoffDetailInfo> pageListByScene(String scene_no, int offset, int limit);
	
	@SqlParam(sql = "select * from SA_COFF_DETAIL where batch_no is not null order by data_seq desc")
	abstract List<SaCoffDetailInfo> pageAllList(int offset, int limit);

	@SqlParam(sql = "select count(*) from SA_COFF_DETAIL where scene_no=:scene_no and batch_no is not null")
	abstract int countList(String scene_no);
	
	@SqlParam(sql = "select count(*) from SA_COFF_DETAIL where batch_no is not null")
	abstract int countAllList();

	/**
	 * Selects only scene_no and scene_name, one row per distinct pair, so the other fields of the
	 * returned infos are not read from the table.
	 */
	@SqlParam(sql = "select scene_no,scene_name from SA_COFF_DETAIL group by scene_no,scene_name")
	abstract List<SaCoffDetailInfo> queryScene();
	
	/**
	 * Sets implement_status on every row of the batch, not just one row.
	 */
	@SqlParam(updateSet = "implement_status", condition = "batch_no=:batch_no")
	abstract int updateExecStatus(IMPLEMENT_STATUS implement_status, String batch_no);
	
	@SqlParam(sql="select * from SA_COFF_DETAIL where batch_no = :batch_no")
	abstract List<SaCoffDetailInfo> queryName(String batch_no);
	
	@SqlParam(sql="select * from SA_COFF_DETAIL where batch_no = :batch_no")
	abstract List<SaCoffDetailInfo> queryInformation(String batch_no);
	
	

	/**
	 * Writes only these four columns on the row matched by condition PK, and the other columns
	 * keep their stored values.
	 */
	@NewTransaction
	@SqlParam(updateSet = {"batch_no","implement_status","coeff_algo", "csv_name"}, condition = "PK")
	abstract int updateDetailValue(SaCoffDetailInfo info);
	
	@NewTransaction
	@SqlParam(updateSet = {"implement_status","coeff_level","coeff_value"}, condition = "PK")
	abstract int updateCoeffValue(SaCoffDetailInfo info);
	
	@SqlParam(sql="select * from SA_COFF_DETAIL where batch_no =:batch_no and factor_no = :factor_no")
	abstract SaCoffDetailInfo info(String batch_no, String factor_no);
}
