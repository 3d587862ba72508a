/*
 * Supplies the user and dept-role lookups that the approval flow needs, delegating to three
 * injected DAO services. A dprl_code returned by queryDprlByDeptAndRole is the key the two
 * user-role queries take, so callers resolve department and role first. A missing user or a role
 * with no eligible user raises RecordNotFoundException.
 */
package ys.manufacture.framework.system.us.service;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.dao.UsDeptRoleDaoService;
import ys.manufacture.framework.system.us.dao.UsUserDaoService;
import ys.manufacture.framework.system.us.dao.UsUserRoleDaoService;
import ys.manufacture.framework.system.us.info.UsUserInfo;
import ys.manufacture.framework.system.us.info.UsUserRoleInfo;

/**
 * @Descript: 审批流程中查询用户、部门角色信息
 */
public class UsGetUserInfoService {

	@Inject
	private UsUserDaoService usUserDaoService;
	@Inject
	private UsDeptRoleDaoService usDeptRoleDaoService;
	@Inject
	private UsUserRoleDaoService usUserRoleDaoService;

	/** 根据用户标识查询用户信息 */
	public UsUserInfo getUserInfoByUserId(String user_id) {
		// Throws RecordNotFoundException through UsUserDaoService when the user id has no row.
		return usUserDaoService.getInfoByKey(user_id);
	}

	/** 查询部门下该角色对应的部门角色编码 */
	public String queryDprlByDeptAndRole(String dept_id, String role_code) {
		return usDeptRoleDaoService.queryDprlByDeptAndRole(dept_id, role_code);
	}

	/** 部门角色下的用户，不含user_ids中的用户 */
	public List<UsUserRoleInfo> queryUserByDprlCode(String dprl_code, List<String> user_ids) {
		// An empty result is returned as is; only the single-user variant below throws.
		return usUserRoleDaoService.queryUserByDprlCode(dprl_code, user_ids);
	}

	/** 部门角色下权重最小的用户，不含user_ids中的用户；没有时抛出异常 */
	public UsUserRoleInfo queryUserRoleByDprlAndMinWeght(String dprl_code, List<String> user_ids) {
		UsUserRoleInfo info = usUserRoleDaoService.queryUserRoleByDprlAndMinWeght(dprl_code, user_ids);
		if (info == null) {
			// The scene names the dept role, not the excluded user ids.
			throw new RecordNotFoundException().addScene("TABLE", UsUserRoleInfo.TABLECN).addScene("FIELD", dprl_code);
		}
		return info;
	}
}
