/*
 * Declares queries over US_USER_ROLE, which links users to dept roles with a weight. One query
 * joins US_DEPT_ROLE to read a user's role descriptions within one department, and two pick users
 * of a role while leaving out a given list of user ids.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserRoleInfo;

/**
 * 用户角色表Dao
 */
public abstract class UsUserRoleDao extends EntityDao<UsUserRoleInfo> {

	/**
	 * Returns only the role codes for the user, sorted by code.
	 */
	@SqlParam(sql = "select DPRL_CODE from US_USER_ROLE where USER_ID = :user_id order by DPRL_CODE")
	abstract List<String> queryDprlByUserId(String user_id);

	/** 用户在部门下的部门角色说明 */
	@SqlParam(sql = "select dr.BK_EXPL from US_USER_ROLE ur, US_DEPT_ROLE dr where ur.DPRL_CODE = dr.DPRL_CODE and ur.USER_ID = :user_id and dr.DEPT_ID = :bl_dept_id order by dr.DPRL_CODE")
	abstract List<String> queryBlDrExplByUserId(String user_id, String bl_dept_id);

	/**
	 * Users of the dept role, lowest weight first, leaving out those in user_ids.
	 */
	@SqlParam(condition = "DPRL_CODE = :dprl_code and USER_ID not in :user_ids", orderBy = "USER_BK_WEIGHT, USER_ID")
	abstract List<UsUserRoleInfo> queryUserByDprlCode(String dprl_code, List<String> user_ids);

	/**
	 * Same filter and order as queryUserByDprlCode, but limit 1 keeps just the first row: for
	 * users b, c, a with weights 3, 1, 1, user a is returned, because the tie at weight 1 is
	 * broken by USER_ID.
	 */
	@SqlParam(sql = "select * from US_USER_ROLE where DPRL_CODE = :dprl_code and USER_ID not in :user_ids order by USER_BK_WEIGHT, USER_ID limit 1")
	abstract UsUserRoleInfo queryUserRoleByDprlAndMinWeght(String dprl_code, List<String> user_ids);
}
