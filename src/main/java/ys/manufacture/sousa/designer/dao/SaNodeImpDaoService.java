/*
 * Wraps SaNodeImpDao for CSV import tasks, with plain inserts and updates plus status and progress
 * writers. The status and progress writers each call commitAndResume on the DAO session right
 * after their update. Values spliced into quoted dynamic SQL pass through quoteLiteral first.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBService;
import com.wk.db.NewTransaction;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;
import ys.manufacture.sousa.designer.info.SaNodeImpInfo;

@DBService
public class SaNodeImpDaoService {
	@Inject
	private SaNodeImpDao dao;
	
	public SaNodeImpInfo getInfoByKey(String key){
		return dao.get(key);
	}
	
	public SaNodeImpInfo getInfoByKeyForUpdate(String key){
		return dao.getForUpdate(key);
	}

	public int insertInfo(SaNodeImpInfo info){
		return dao.insert(info);
	}
	
	@NewTransaction
	public int insertInfoNewTransaction(SaNodeImpInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaNodeImpInfo> infos){
		return dao.insert(infos);
	}
	
	public List<SaNodeImpInfo> queryNodeListByNo(String node_no,int pageNo, int pageLimit) {
		return dao.pageNodeListByNo(node_no, pageNo, pageLimit);
	}
	
	public int countNodeByNo(String node_no){
		return dao.countNodeCountByNo(node_no);
	}
	public int countNodeCountByCsvName(String node_no, String csv_name) {
		// Both values are spliced into quoted literals, so both are quoted.
		return dao.getNodeCountByCsvName(quoteLiteral(node_no), quoteLiteral(csv_name));
	}
	
	private static String quoteLiteral(String value){
		// Doubles single quotes so a'b becomes a''b; null stays null.
		return value == null ? null : value.replace("'", "''");
	}

	public List<SaNodeImpInfo> queryNodeListByCsvName(String node_no,String csv_name, int pageNo, int pageLimit) {
		return dao.pageNodeListByCsvName(quoteLiteral(node_no), quoteLiteral(csv_name), pageNo, pageLimit);
	}
	
	public int updateInfo(SaNodeImpInfo saNodeImpInfo) {
		return dao.update(saNodeImpInfo);
	}

	/**
	 * 获取任务的执行状态
	 */
	public IMPORT_STATUS getImportStatus(String task_no){
		// Returns null both when no task row exists and when the row's status itself is null.
		SaNodeImpInfo info = dao.getImport_status(task_no);
		if(info!=null){
			return info.getImport_status();
		}
		return null;
	}

	/**
	 * The argument order here is status, task_no, error_msg; the DAO takes status, error_msg,
	 * task_no, and this call reorders them.
	 */
	public int updateImportStatus(IMPORT_STATUS import_status,String task_no,String error_msg){
		int result = dao.updateTaskStatus(import_status, error_msg, task_no);
		// commitAndResume runs right after the update, unlike updateInfo, which only updates.
		dao.getSession().commitAndResume();
		return result;
	}
	
	public int updateImportStatusBySession(IMPORT_STATUS import_status,String task_no,IMPORT_TYPE import_type,String error_msg){
		// Passes import_type between status and message to match the DAO's parameter order.
		int result = dao.updateImportStatusBySession(import_status,import_type,error_msg, task_no);
		dao.getSession().commitAndResume();
		return result;
	}
	
	/**
	 * 更新导入总数量/完成数量
	 * @param total_num 总数量
	 * @param finished_num 完成数量
	 * @param task_no 任务号
	 */
	public int updateImportNumNewTran(long total_num,long finished_num,String task_no){
		// For example, 1000 and 250 record that 250 of 1000 rows are done; queryNum reads both
		// values back.
		int result = dao.updateNumber(total_num, finished_num, task_no);
		dao.getSession().commitAndResume();
		return result;
	}
	
	public int deleteData(String task_no) {
		return dao.delete(task_no);
	}
	
	/**
	 * 查询Csv文件导入进度
	 */
	public SaNodeImpInfo queryNum(String task_no){
		return dao.queryNum(task_no);
	}
	
	/**
	 * 查询节点的最后一条任务
	 * @param node_no 节点号
	 */
	public  SaNodeImpInfo queryMaxNum(String node_no){
		// node_no is spliced inside quotes by the $ form, so it is quoted here.
		return dao.queryMaxNum(quoteLiteral(node_no));
	}
}
