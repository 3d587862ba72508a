/*
 * Wraps DpDeptDao for callers outside the package. The key lookups turn a missing department into
 * RecordNotFoundException. The other methods pass their arguments straight through and return
 * whatever the query yields.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.info.DpDeptInfo;

/**
 * 部门信息表
 */
public class DpDeptDaoService {

	/**
	 * Injected by the framework. Every method delegates to it, so the service keeps no state of
	 * its own.
	 */
	@Inject
	private DpDeptDao dao;

	/**
	 * Never returns null: a missing department throws with the table label and the department id.
	 */
	public DpDeptInfo getInfoByKey(DpDeptInfo info) {
		DpDeptInfo info_dao = dao.get(info);
		if (info_dao == null) {
			throw new RecordNotFoundException().addScene("TABLE", DpDeptInfo.TABLECN).addScene("FIELD", info.getDept_id());
		}
		return info_dao;
	}

	/**
	 * Builds a DpDeptInfo that carries only the key, so the id lookup shares the not-found
	 * handling of the object overload.
	 */
	public DpDeptInfo getInfoByKey(String dept_id) {
		DpDeptInfo info = new DpDeptInfo();
		info.setDept_id(dept_id);
		return getInfoByKey(info);
	}

	/**
	 * Unlike getInfoByKey, this makes no not-found check of its own. What the join yields for an
	 * unknown user is passed on as is.
	 */
	public DpDeptInfo getDeptInfoByUserId(String user_id) {
		return dao.getDeptInfoByUserId(user_id);
	}

	public String getDeptCnameByKey(String dept_id) {
		return dao.getDeptCnameByKey(dept_id);
	}

	public int countDeptByDeptCnNames(String dept_id, String dept_cn_name) {
		return dao.countDeptByDeptCnNames(dept_id, dept_cn_name);
	}

	public int countDeptByDeptFullNames(String dept_id, String dept_full_cname) {
		return dao.countDeptByDeptFullNames(dept_id, dept_full_cname);
	}

	public int countNewDeptByDeptCnNames(String dept_id, String dept_cn_name, String ent_no) {
		return dao.countNewDeptByDeptCnNames(dept_id, dept_cn_name, ent_no);
	}

	public int countNewDeptByDeptFullNames(String dept_id, String dept_full_cname, String ent_no) {
		return dao.countNewDeptByDeptFullNames(dept_id, dept_full_cname, ent_no);
	}

	/**
	 * Returns those of the given ids that exist in the department table.
	 */
	public List<String> queryDeptIdByKey(String[] dept_ids) {
		return dao.queryDeptIdByKey(dept_ids);
	}

	public List<String> querySubDeptIdsByDeptId(String dept_id) {
		return dao.querySubDeptIdsByDeptId(dept_id);
	}
}
