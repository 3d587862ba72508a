/*
 * Service over SaRelDao for relation records keyed by rel_no. Each public method passes its
 * arguments straight to one dao call and returns that call's result, so paging, locking and counts
 * are whatever the dao provides. Several methods reach the same dao call: updateInfo, update and
 * reSaveInfo all call update, and queryRelList and queryRelListByName both call pageRelListByName.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.NewTransaction;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.exc.RelNameAlreadyUsedException;

public class SaRelDaoService {
	
	@Inject
	private SaRelDao dao;

	public SaRelInfo getInfoByKey(String rel_no){
		return dao.get(rel_no);
	}
	public SaRelInfo getInfoByKeyForUpdate(String rel_no){
		return dao.getForUpdate(rel_no);
	}
	
	public int insertInfo(SaRelInfo saRelInfo){
		return dao.insert(saRelInfo);
	}
	
	@NewTransaction
	public int insertInfoNewTransaction(SaRelInfo saRelInfo){
		return dao.insert(saRelInfo);
	}
	
	public int insertListInfo(List<SaRelInfo> saRelList){
		return dao.insert(saRelList);
	}
	
	public List<SaRelInfo> queryRelList(String key,int pageNo,int pageLimit){
		return dao.pageRelListByName(key, pageNo, pageLimit);
	}
	  
	public int countNodeCount(String rel_cm_name){
		return dao.countRelListSizeByName(rel_cm_name);
	}
	public int deleteInfo(String primaryKey){
		return dao.delete(primaryKey);
	}
	public int updateInfo(SaRelInfo info){
		return dao.update(info);
	}
	public int update(SaRelInfo saRelInfo){
		return dao.update(saRelInfo);
	}
	public List<SaRelInfo> queryRelListByName(String rel_cm_name,int start_recd,int limit_recd){
		return dao.pageRelListByName(rel_cm_name, start_recd, limit_recd);
	}
	public int countRelListByName(String rel_cm_name){
		return dao.countRelListSizeByName(rel_cm_name);
	}
	public int deleteByRelNo(String rel_no){
		return dao.delete(rel_no);
	}
	
	public int reSaveInfo(SaRelInfo saRelInfo){
		return dao.update(saRelInfo);
	}
	public SaRelInfo getInfoByName(String rel_cm_name){
		return dao.getRelInfo(rel_cm_name);
	}
	/**
	 * Uses the dao's own getRelForUpdate, a different call from the getForUpdate behind
	 * getInfoByKeyForUpdate.
	 */
	public SaRelInfo getRelForUpdate(String rel_no){
		return dao.getRelForUpdate(rel_no);
	}
	/**
	 * Returns normally only when checkName counts 0 matching names; a count of 1 or more throws
	 * RelNameAlreadyUsedException, and nothing is written either way.
	 */
	public void checkRelName(String rel_cm_name) {
		if (dao.checkName(rel_cm_name) >= 1) {
			throw new RelNameAlreadyUsedException();
		}
	}
}
