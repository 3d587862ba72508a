/*
 * Declares the queries for CSV import tasks in sa_node_imp, one row per task_no belonging to a
 * node_no. There is paging and counting by node and by csv_name filter, status, type and error
 * updates by primary key, progress counts, and lookup of a node's highest task_no. The ${} and $
 * forms splice text inside quotes, while the : forms bind values.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;
import ys.manufacture.sousa.designer.info.SaNodeImpInfo;

abstract class SaNodeImpDao extends EntityDao<SaNodeImpInfo> {

	/**
	 * Binds node_no directly and orders the page by task_no.
	 */
	@SqlParam(sql=" select * from sa_node_imp where node_no = :node_no",orderBy="task_no")
	abstract List<SaNodeImpInfo> pageNodeListByNo(String node_no,int pageNo,int pageLimit);
	
	/**
	 * Both values are spliced inside quotes, node_no as an exact match and csv_name as a '%...%'
	 * pattern, so SaNodeImpDaoService quotes both.
	 */
	@SqlParam(sql=" select count(*) from sa_node_imp where (node_no = '${node_no}') and (csv_name like '%${csv_name}%')",dynamic=true)
	abstract int getNodeCountByCsvName(String node_no, String csv_name);
	
	@SqlParam(sql=" select * from sa_node_imp where (node_no = '${node_no}') and (csv_name like '%${csv_name}%')",dynamic=true)
	abstract List<SaNodeImpInfo> pageNodeListByCsvName(String node_no,String csv_name, int pageNo, int pageLimit);

	/**
	 * Condition only, so the inherited count is limited to one node_no.
	 */
	@SqlParam(condition="node_no = :node_no")
	abstract int countNodeCountByNo(String node_no);
	
	/**
	 * Sets import_status and error_message on the row whose primary key is the last argument,
	 * task_no; the earlier arguments fill the listed columns in order.
	 */
	@SqlParam(updateSet={"import_status","error_message"},condition="PK")
	abstract int updateTaskStatus(IMPORT_STATUS import_status,String error_msg,String task_no);
	
	/**
	 * Like updateTaskStatus, but also sets import_type, again keyed by task_no in the last
	 * position.
	 */
	@SqlParam(updateSet={"import_status","import_type","error_message"},condition="PK")
	abstract int updateImportStatusBySession(IMPORT_STATUS import_status,IMPORT_TYPE import_type,String error_msg,String task_no);
	
	@SqlParam(condition="task_no=:task_no")
	abstract SaNodeImpInfo getImport_status(String task_no);
	
	/**
	 * Writes total_number and finished_number for the task, the pair read back by queryNum.
	 */
	@SqlParam(updateSet={"total_number","finished_number"},condition="PK")
	abstract int updateNumber(long total_num,long finished_num,String task_no);

	@SqlParam(condition="task_no = :task_no")
	abstract SaNodeImpInfo queryNum(String task_no);
	
	/**
	 * Returns the full row whose task_no is the largest for the node; $node_no is spliced inside
	 * quotes. A node with no tasks gives no row.
	 */
	@SqlParam(sql="select * from sa_node_imp where task_no = (select max(task_no) from sa_node_imp where (node_no = '$node_no'))",dynamic=true)
	abstract SaNodeImpInfo queryMaxNum(String node_no);
}
