/*
 * Declares queries over SA_COFF_RESULT, whose rows the service keys by scene_no, factor_no,
 * batch_no and csv_name. The paged lists and counts skip rows with a null batch_no and share their
 * filters pairwise, so totals match pages.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;

abstract class SaCoffResultDao extends EntityDao<SaCoffResultInfo> {

	/**
	 * Ordered by batch_no descending rather than by a sequence column.
	 */
	@SqlParam(sql = "select * from SA_COFF_RESULT where scene_no=:scene_no and batch_no is not null order by batch_no desc")
	abstract List<SaCoffResultInfo> pageListByScene(String scene_no, int offset, int limit);
	
	@SqlParam(sql = "select * from SA_COFF_RESULT where batch_no is not null order by batch_no desc")
	abstract List<SaCoffResultInfo> pageAllList(int offset, int limit);
	
	@SqlParam(sql = "select count(*) from SA_COFF_RESULT where scene_no=:scene_no and batch_no is not null")
	abstract int countList(String scene_no);
	
	@SqlParam(sql = "select count(*) from SA_COFF_RESULT where batch_no is not null")
	abstract int countAllList();
	
	@SqlParam(sql = "select scene_no,scene_name from SA_COFF_RESULT group by scene_no,scene_name ")
	abstract List<SaCoffResultInfo> queryScene();
	
	@SqlParam(sql = "select * from SA_COFF_RESULT where scene_no = :scene_no and batch_no = :batch_no")
	abstract List<SaCoffResultInfo> queryInformation(String scene_no, String batch_no);

	/**
	 * Leaves batch_no out of the filter, so the same scene, factor and csv_name in different
	 * batches all match.
	 */
	@SqlParam(sql = "select * from SA_COFF_RESULT where scene_no = :scene_no and factor_no = :factor_no and csv_name = :csv_name")
	abstract SaCoffResultInfo queryInfor(String scene_no, String factor_no, String csv_name);

}
