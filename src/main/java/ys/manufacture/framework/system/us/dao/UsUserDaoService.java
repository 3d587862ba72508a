/*
 * Reads users by primary key through the injected UsUserDao, raising RecordNotFoundException when
 * the row is missing, and lists a user's department ids.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.info.UsUserInfo;

/**
 * 用户信息表DaoService
 */
public class UsUserDaoService {

	@Inject
	private UsUserDao dao;

	/** 根据主键获取用户，不存在时抛出异常 */
	public UsUserInfo getInfoByKey(UsUserInfo info) {
		UsUserInfo user = dao.get(info);
		if (user == null) {
			// The scene records the table label and the requested user id.
			throw new RecordNotFoundException().addScene("TABLE", UsUserInfo.TABLECN).addScene("FIELD", info.getUser_id());
		}
		return user;
	}

	public UsUserInfo getInfoByKey(String user_id) {
		// Builds a key-only info with just user_id set, so the other overload does both the lookup
		// and the not-found check.
		UsUserInfo info = new UsUserInfo();
		info.setUser_id(user_id);
		return getInfoByKey(info);
	}

	/** 根据用户标识查询所属部门 */
	public List<String> queryDeptByUserId(String user_id) {
		// A list, because the query returns BL_DEPT_ID for each matching row.
		return dao.queryDeptByUserId(user_id);
	}
}
