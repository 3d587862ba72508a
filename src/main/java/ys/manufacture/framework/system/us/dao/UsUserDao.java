package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserInfo;

/**
 * 用户信息表Dao
 */
public abstract class UsUserDao extends EntityDao<UsUserInfo> {

	/** 用户所属部门 */
	@SqlParam(sql = "select BL_DEPT_ID from US_USER where USER_ID = :user_id")
	abstract List<String> queryDeptByUserId(String user_id);
}
