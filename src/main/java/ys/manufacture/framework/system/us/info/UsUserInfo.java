/*
 * Maps one US_USER row, keyed by user_id, holding the user's Chinese name and the department the
 * user belongs to, each with accessors and a ...CN label constant.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 用户信息表
 */
@Table("US_USER")
@PrimaryKey({"user_id"})
public class UsUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "用户信息表";

	// The only field UsUserDaoService fills in before a keyed lookup.
	private String user_id;
	public static final String USER_IDCN = "用户名";

	private String user_cn_name;
	public static final String USER_CN_NAMECN = "用户中文名";

	// One department per row; UsUserDao.queryDeptByUserId reads this column.
	private String bl_dept_id;
	public static final String BL_DEPT_IDCN = "所属部门";

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getUser_cn_name() {
		return user_cn_name;
	}

	public void setUser_cn_name(String user_cn_name) {
		this.user_cn_name = user_cn_name;
	}

	public String getBl_dept_id() {
		return bl_dept_id;
	}

	public void setBl_dept_id(String bl_dept_id) {
		this.bl_dept_id = bl_dept_id;
	}
}
