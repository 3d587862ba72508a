/*
 * Forwards dept-role operation privilege queries unchanged to the injected UsRoleOptPrivDao, one
 * call per method.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsRoleOptPrivInfo;

/**
 * 部门角色操作权限表DaoService
 */
public class UsRoleOptPrivDaoService {

	@Inject
	private UsRoleOptPrivDao dao;

	/**
	 * Only rows with PRIV_FLAG 1, ordered by OPT_CODE.
	 */
	public List<UsRoleOptPrivInfo> queryOptAllowPrivByDprl(String dprl_code) {
		return dao.queryOptAllowPrivByDprl(dprl_code);
	}

	/**
	 * Only rows with PRIV_FLAG 2, ordered by OPT_CODE.
	 */
	public List<UsRoleOptPrivInfo> queryOptForbidPrivByDprl(String dprl_code) {
		return dao.queryOptForbidPrivByDprl(dprl_code);
	}
}
