package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsDeptRoleInfo;

/**
 * 部门角色表Dao
 */
public abstract class UsDeptRoleDao extends EntityDao<UsDeptRoleInfo> {

	/**
	 * dprl_str is placed after IN as SQL text, so it must already be a parenthesised list of codes.
	 */
	@SqlParam(sql = "select ROLE_CODE from US_DEPT_ROLE where DPRL_CODE in ${dprl_str::1=0}", dynamic = true)
	abstract List<String> queryRoleCode(String dprl_str);

	// 部门下该角色对应的部门角色编码
	@SqlParam(sql = "select DPRL_CODE from US_DEPT_ROLE where DEPT_ID = :dept_id and ROLE_CODE = :role_code")
	abstract String queryDprlByDeptAndRole(String dept_id, String role_code);
}
