/*
 * Declares the accessor for the SA_REL_IMP import-task table. Key-based get, insert, update and
 * delete come from the EntityDao base, while each abstract method here is defined by its SqlParam
 * annotation. The status and counter updates target one row by task_no as primary key, and the
 * queries select by rel_no or task_no.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;
import ys.manufacture.sousa.designer.info.SaRelImpInfo;

/**
 * 对应于表 SA_REL_IMP
 */
abstract class SaRelImpDao extends EntityDao<SaRelImpInfo>{

	@SqlParam(updateSet="import_status",condition="PK")
	abstract int updateTaskStatus(IMPORT_STATUS import_status,String task_no);
	
	/**
	 * Arguments follow the updateSet column order, with the task number last for the PK condition.
	 */
	@SqlParam(updateSet={"import_status","import_type","error_message"},condition="PK")
	abstract int updateImportStatusBySession(IMPORT_STATUS import_status,IMPORT_TYPE type,String error_message,String taskNo);
	
	@SqlParam(updateSet={"import_status","error_message"},condition="PK")
	abstract int updateImportStatus(IMPORT_STATUS importStatus, String errorMessage, String task_no);
	
	/**
	 * Filters on rel_no, not on a name, and sorts by task_no descending so the largest task number
	 * comes first.
	 */
	@SqlParam(sql=" select * from sa_rel_imp where rel_no = :rel_no order by task_no desc",dynamic=true)
	abstract List<SaRelImpInfo> pageRelImpListByName(String rel_no,int pageNo,int pageLimit);
	
	// csv_name is expected to already carry the LIKE wildcards
	@SqlParam(sql=" select count(*) from sa_rel_imp where (REL_NO = :rel_no) and (csv_name like :csv_name)",dynamic=true)
	abstract int getRelImpCount(String rel_no, String csv_name);
	
	/**
	 * Returns the row with the highest task_no for the relation. When rel_no has no rows, max
	 * yields NULL and the equality matches nothing.
	 */
	@SqlParam(sql="select * from sa_rel_imp where task_no = (select max(task_no) from sa_rel_imp where (rel_no = :rel_no))",dynamic=true)
	abstract SaRelImpInfo queryMaxNum(String rel_no);
	
	@SqlParam(condition="task_no = :task_no")
	abstract SaRelImpInfo queryNum(String task_no);
	
	/**
	 * Sets both counters in one statement, in the same order as updateSet, with task_no last.
	 */
	@SqlParam(updateSet={"total_number", "finished_number"},condition="PK")
	abstract int updateNumber(long total_num,long finished_num,String task_no);
}
