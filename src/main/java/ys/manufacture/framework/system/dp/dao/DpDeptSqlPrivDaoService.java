/*
 * Wraps DpDeptSqlPrivDao. Unlike the other department services, neither key lookup here throws, so
 * a missing grant reaches the caller as null.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptSqlPrivInfo;

/**
 * 部门SQL操作权限表
 */
public class DpDeptSqlPrivDaoService {

	@Inject
	private DpDeptSqlPrivDao dao;

	/**
	 * Returns null when the row is missing; callers decide what that means.
	 */
	public DpDeptSqlPrivInfo getInfoByKey(DpDeptSqlPrivInfo info) {
		return dao.get(info);
	}

	/**
	 * Behaves exactly like getInfoByKey: it returns the row or null.
	 */
	public DpDeptSqlPrivInfo getInfoByKeyWithoutException(DpDeptSqlPrivInfo info) {
		return dao.get(info);
	}

	public List<DpDeptSqlPrivInfo> queryInfosById(String dept_id) {
		return dao.queryInfosById(dept_id);
	}

	public int deleteDeptSqlBySocName(String soc_name) {
		return dao.deleteDeptSqlBySocName(soc_name);
	}
}
