package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserOptPrivInfo;

/**
 * 用户操作权限配置表Dao
 */
public abstract class UsUserOptPrivDao extends EntityDao<UsUserOptPrivInfo> {

	// PRIV_FLAG 1:允许
	@SqlParam(condition = "USER_ID = :user_id and PRIV_FLAG = 1", orderBy = "OPT_CODE")
	abstract List<UsUserOptPrivInfo> queryOptAllowPrivByUser(String user_id);

	// PRIV_FLAG 2:禁止
	@SqlParam(condition = "USER_ID = :user_id and PRIV_FLAG = 2", orderBy = "OPT_CODE")
	abstract List<UsUserOptPrivInfo> queryOptForbidPrivByUser(String user_id);
}
