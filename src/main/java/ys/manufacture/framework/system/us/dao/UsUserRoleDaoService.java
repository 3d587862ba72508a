/*
 * Forwards each user-role query to the injected UsUserRoleDao with the same arguments and returns
 * its result unchanged.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserRoleInfo;

/**
 * 用户角色表DaoService
 */
public class UsUserRoleDaoService {

	@Inject
	private UsUserRoleDao dao;

	/** 用户的部门角色编码 */
	public List<String> queryDprlByUserId(String user_id) {
		return dao.queryDprlByUserId(user_id);
	}

	/** 用户在部门下的部门角色说明 */
	public List<String> queryBlDrExplByUserId(String user_id, String bl_dept_id) {
		return dao.queryBlDrExplByUserId(user_id, bl_dept_id);
	}

	/** 部门角色下的用户，不含user_ids中的用户 */
	public List<UsUserRoleInfo> queryUserByDprlCode(String dprl_code, List<String> user_ids) {
		// Ordered by weight, then user id, as the DAO query sets.
		return dao.queryUserByDprlCode(dprl_code, user_ids);
	}

	/** 部门角色下权重最小的用户，不含user_ids中的用户；没有时返回null */
	public UsUserRoleInfo queryUserRoleByDprlAndMinWeght(String dprl_code, List<String> user_ids) {
		// The null case passes through here; UsGetUserInfoService is the layer that turns it into
		// RecordNotFoundException.
		return dao.queryUserRoleByDprlAndMinWeght(dprl_code, user_ids);
	}
}
