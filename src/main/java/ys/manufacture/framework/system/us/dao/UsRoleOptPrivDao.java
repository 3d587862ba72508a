package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsRoleOptPrivInfo;

/**
 * 部门角色操作权限表Dao
 */
public abstract class UsRoleOptPrivDao extends EntityDao<UsRoleOptPrivInfo> {

	// PRIV_FLAG 1:允许
	@SqlParam(condition = "DPRL_CODE = :dprl_code and PRIV_FLAG = 1", orderBy = "OPT_CODE")
	abstract List<UsRoleOptPrivInfo> queryOptAllowPrivByDprl(String dprl_code);

	// PRIV_FLAG 2:禁止
	@SqlParam(condition = "DPRL_CODE = :dprl_code and PRIV_FLAG = 2", orderBy = "OPT_CODE")
	abstract List<UsRoleOptPrivInfo> queryOptForbidPrivByDprl(String dprl_code);
}
