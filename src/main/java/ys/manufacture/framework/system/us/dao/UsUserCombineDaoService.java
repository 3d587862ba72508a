/*
 * Reduces one user's joined role rows to a plain list of their role types.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.system.us.bean.UsUserCombineBean;

public class UsUserCombineDaoService {

	@Inject
	private UsUserCombineDao daoService;

	/**
	 * 角色类型
	 * 
	 * @param user_id
	 * @return 返回角色类型的列表
	 */
	public List<Integer> queryRoleTypeByUserId(String user_id) {
		List<UsUserCombineBean> user_infos = new ArrayList<UsUserCombineBean>();
		List<Integer> user_role_type_list = new ArrayList<Integer>();

		user_infos = daoService.queryUserCombineInfo(user_id);

		// Adds one entry per joined row in query order, so a user holding two department-roles of
		// the same type gets that type twice, and a user with no rows gets an empty list.
		for (UsUserCombineBean info : user_infos) {
			user_role_type_list.add(Integer.valueOf(info.getRole_type()));
		}

		return user_role_type_list;
	}
}
