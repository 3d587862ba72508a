/*
 * Wraps the injected dao for department operation-privilege rows, with key lookups (plain and
 * for-update), single and batch inserts, a delete by department id, and three department queries.
 * The three queries differ only in which dao query they call: each copies every row from the
 * returned DBIterator into a new ArrayList and closes the iterator in a finally block.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptOptPrivInfo;

/**
 * 部门组织机构操作权限
 * 
 */
public class DpDeptOptPrivDaoService{

	@Inject
	private DpDeptOptPrivDao dao;

	public DpDeptOptPrivInfo getInfoByKey(DpDeptOptPrivInfo info) {
		return dao.get(info);
	}

	public DpDeptOptPrivInfo getInfoByKeyForUpdate(DpDeptOptPrivInfo info) {
		return dao.getForUpdate(info);
	}

	public int insertInfo(DpDeptOptPrivInfo info) {
		return dao.insert(info);
	}
	
	public int insertListInfo(List<DpDeptOptPrivInfo> infos) {
		return dao.insert(infos);
	}
	
	/**
	 * 查询该部门下的操作权限
	 * @param dept_id 部门id
	 */
	public List<DpDeptOptPrivInfo> queryOptPrivByDept(String dept_id) {
		// With no matching rows the loop never runs, so an empty list is returned.
		List<DpDeptOptPrivInfo> opt_priv = new ArrayList<DpDeptOptPrivInfo>();
		DBIterator<DpDeptOptPrivInfo> opt_iterator = dao
				.queryOptPrivByDept(dept_id);
		try {
			while (opt_iterator.hasNext()) {
				opt_priv.add(opt_iterator.next());
			}
		} finally {
			// Closing in finally releases the iterator even when hasNext or next throws.
			opt_iterator.close();
		}
		return opt_priv;
	}
	
	/**
	 * 查询该部门下禁止的功能权限
	 * @param dept_id 部门id
	 */
	public List<DpDeptOptPrivInfo> queryOptForbidPrivByDept(String dept_id) {
		List<DpDeptOptPrivInfo> opt_priv = new ArrayList<DpDeptOptPrivInfo>();
		DBIterator<DpDeptOptPrivInfo> opt_iterator = dao
				.queryOptForbidPrivByDept(dept_id);
		try {
			while (opt_iterator.hasNext()) {
				opt_priv.add(opt_iterator.next());
			}
		} finally {
			opt_iterator.close();
		}
		return opt_priv;
	}
	
	/**
	 * 查询该部门下允许的功能权限
	 * @param dept_id 部门id
	 */
	public List<DpDeptOptPrivInfo> queryOptAllowPrivByDept(String dept_id) {
		List<DpDeptOptPrivInfo> opt_priv = new ArrayList<DpDeptOptPrivInfo>();
		DBIterator<DpDeptOptPrivInfo> opt_iterator = dao
				.queryOptAllowPrivByDept(dept_id);
		try {
			while (opt_iterator.hasNext()) {
				opt_priv.add(opt_iterator.next());
			}
		} finally {
			opt_iterator.close();
		}
		return opt_priv;
	}
	
	public int deleteDeptOptPrivByDpetId(String dept_id){
		return dao.deleteDeptOptPrivByDpetId(dept_id);
	}
	
}
