/*
 * Delegates department column-privilege record access to the injected DpDeptColPrivDao: key
 * lookups, queries and deletes by department id, deletes by data source name, inserts and updates.
 * Only the for-update lookup checks for a missing row itself.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.info.DpDeptColPrivInfo;

public class DpDeptColPrivDaoService{
	
	@Inject
	private DpDeptColPrivDao dao;

	public DpDeptColPrivInfo getInfoByKey(DpDeptColPrivInfo info){
		DpDeptColPrivInfo info_dao = dao.get(info);
		return info_dao;
	}
	
	/**
	 * Same body as getInfoByKey: both return whatever dao.get yields, with no null check of their
	 * own.
	 */
	public DpDeptColPrivInfo getInfoByKeyWithoutException(DpDeptColPrivInfo info){
		DpDeptColPrivInfo info_dao = dao.get(info);
		return info_dao;
	}
		
	public List<DpDeptColPrivInfo> queryInfosById(String dept_id){
		List<DpDeptColPrivInfo> infos_dao = dao.queryDeptColPrivInfos(dept_id);
		return infos_dao;
	}

	public DpDeptColPrivInfo getInfoByKeyForUpdate(DpDeptColPrivInfo info){
		DpDeptColPrivInfo info_dao = (DpDeptColPrivInfo) dao.getForUpdate(info);
		// A null result means no row matched the key; the exception records the table label and
		// the department id.
		if (info_dao == null){
			throw new RecordNotFoundException().addScene("TABLE", "部门SQL字段操作权限表").addScene("FIELD",info.getDept_id());
		}
		return info_dao;
	}
	

	public int insertInfo(DpDeptColPrivInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<DpDeptColPrivInfo> infos){
		return dao.insert(infos);
	}

	public void updateInfo(DpDeptColPrivInfo dpdeptcolprivInfo) {
		dao.update(dpdeptcolprivInfo);
	}
	public void deleteDeptColPrivInfo(String id){
		// Queries first so that an empty result returns early without issuing the delete.
		List<DpDeptColPrivInfo> infos = dao.queryDeptColPrivInfos(id);
		// nothing to delete
		if(infos.isEmpty()){
			return;
		}
		dao.deleteInfo(id);
	}
	
	public int deleteDeptColBySocName(String soc_name){
		return dao.deleteDeptColBySocName(soc_name);
	}
	public List<DpDeptColPrivInfo> queryColPrivByDeptId(String dept_id){
		List<DpDeptColPrivInfo> col_list = new ArrayList<DpDeptColPrivInfo>();
		DBIterator<DpDeptColPrivInfo> col_iterator = dao.queryDeptColPrivByDeptId(dept_id);
		// Closing in the finally block releases the iterator even when reading a row throws.
		try {
			while (col_iterator.hasNext()) {
				col_list.add(col_iterator.next());
			}
		} finally {
			col_iterator.close();
		}
		return col_list;
	}

}
