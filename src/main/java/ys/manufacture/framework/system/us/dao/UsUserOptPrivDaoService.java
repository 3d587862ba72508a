/*
 * Forwards user operation privilege queries unchanged to the injected UsUserOptPrivDao, one call
 * per method.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserOptPrivInfo;

/**
 * 用户操作权限配置表DaoService
 */
public class UsUserOptPrivDaoService {

	@Inject
	private UsUserOptPrivDao dao;

	/**
	 * Only rows with PRIV_FLAG 1, ordered by OPT_CODE.
	 */
	public List<UsUserOptPrivInfo> queryOptAllowPrivByUser(String user_id) {
		return dao.queryOptAllowPrivByUser(user_id);
	}

	/**
	 * Only rows with PRIV_FLAG 2, ordered by OPT_CODE.
	 */
	public List<UsUserOptPrivInfo> queryOptForbidPrivByUser(String user_id) {
		return dao.queryOptForbidPrivByUser(user_id);
	}
}
