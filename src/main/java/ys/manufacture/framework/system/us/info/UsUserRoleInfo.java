/*
 * Maps one US_USER_ROLE row, which assigns a user to a dept role. The pair user_id and dprl_code
 * identifies a row, so a user holds a given dept role at most once under that key, and a weight
 * ranks the role's users.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 用户角色表
 */
@Table("US_USER_ROLE")
@PrimaryKey({"user_id", "dprl_code"})
public class UsUserRoleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "用户角色表";

	private String user_id;
	public static final String USER_IDCN = "用户名";

	private String dprl_code;
	public static final String DPRL_CODECN = "部门角色编码";

	// Lower weights come first: queryUserRoleByDprlAndMinWeght returns the lowest. As a primitive
	// int it is 0 when never set.
	private int user_bk_weight;
	public static final String USER_BK_WEIGHTCN = "用户权重";

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getDprl_code() {
		return dprl_code;
	}

	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
	}

	public int getUser_bk_weight() {
		return user_bk_weight;
	}

	public void setUser_bk_weight(int user_bk_weight) {
		this.user_bk_weight = user_bk_weight;
	}
}
