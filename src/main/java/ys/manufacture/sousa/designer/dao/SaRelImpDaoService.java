/*
 * Service over SaRelImpDao for import-task rows, mostly passing calls straight through. The status
 * and counter updates whose names end in BySession or NewTran run the update, then call
 * commitAndResume on the dao's session before returning the dao's int result. updateImportStatus
 * relies on @NewTransaction instead.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBService;
import com.wk.db.NewTransaction;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;
import ys.manufacture.sousa.designer.info.SaRelImpInfo;

@DBService
public class SaRelImpDaoService {
	
	@Inject
	private SaRelImpDao dao;

	public SaRelImpInfo getInfoByKey(String task_no){
		return dao.get(task_no);
	}
	public SaRelImpInfo getInfoByKeyForUpdate(String task_no){
		return dao.getForUpdate(task_no);
	}
	
	public int insertInfo(SaRelImpInfo saRelImpInfo){
		return dao.insert(saRelImpInfo);
	}
	
	@NewTransaction
	public int insertInfoNewTransaction(SaRelImpInfo saRelImpInfo){
		return dao.insert(saRelImpInfo);
	}
	
	public int insertListInfo(List<SaRelImpInfo> saRelImpList){
		return dao.insert(saRelImpList);
	}
	
	public List<SaRelImpInfo> queryRelImpList(String rel_no,int pageNo,int pageLimit){
		return dao.pageRelImpListByName(rel_no, pageNo, pageLimit);
	}
	
	public int countRelImp(String rel_no, String csv_name){
		// Wraps the search text for LIKE, so "abc" becomes "%abc%" and matches any csv_name
		// containing abc. A null argument stays null, and any % or _ in the input still act as
		// wildcards.
		String csv_pattern = csv_name == null ? null : "%" + csv_name + "%";
		return dao.getRelImpCount(rel_no, csv_pattern);
	}
	
	/**
	 * Sets only import_status; error_message and import_type keep their stored values.
	 */
	@NewTransaction
	public int updateImportStatus(IMPORT_STATUS import_status, String task_no){
		return dao.updateTaskStatus(import_status, task_no);
	}
	
	/**
	 * Takes task_no second but passes it last to the dao, matching the dao's column-then-key
	 * order.
	 */
	public int updateImportStatusBySession(IMPORT_STATUS import_status,String task_no, IMPORT_TYPE import_type, String error_msg){
		int i = dao.updateImportStatusBySession(import_status, import_type, error_msg, task_no);
		dao.getSession().commitAndResume();
		return i;
	}

	/**
	 * Follows the same pattern without touching import_type.
	 */
	public int updateRelImportStatusBySession(IMPORT_STATUS import_status, String task_no, String error_msg){
		int i = dao.updateImportStatus(import_status, error_msg, task_no);
		dao.getSession().commitAndResume();
		return i;
	}
	
	public SaRelImpInfo queryMaxNum(String rel_no){
		return dao.queryMaxNum(rel_no);
	}
	
	public SaRelImpInfo queryNum(String task_no){
		return dao.queryNum(task_no);
	}
	
	public int updateInfo(SaRelImpInfo saRelImpInfo){
		return dao.update(saRelImpInfo);
	}
	
	/**
	 * Writes both counters, then commits through the session as the BySession methods do, with no
	 * annotation.
	 */
	public int updateImportNumNewTran(long total_num,long finished_num,String task_no){
		int i = dao.updateNumber(total_num, finished_num, task_no);
		dao.getSession().commitAndResume();
		return i;
	}
}
