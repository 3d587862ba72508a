/*
 * Maps one US_ROLE row, keyed by role_code, with the role's Chinese name and a numeric type. Each
 * column has a private field with accessors and a ...CN constant holding its Chinese label.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 角色表
 */
@Table("US_ROLE")
@PrimaryKey({"role_code"})
public class UsRoleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "角色表";

	// Same code that UsDeptRoleInfo stores to bind this role to a department.
	private String role_code;
	public static final String ROLE_CODECN = "角色编码";

	private String role_cn_name;
	public static final String ROLE_CN_NAMECN = "角色名称";

	// A plain int, not an enum, so nothing here limits its values, and it is 0 when unset.
	private int role_type;
	public static final String ROLE_TYPECN = "角色类型";

	public String getRole_code() {
		return role_code;
	}

	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}

	public String getRole_cn_name() {
		return role_cn_name;
	}

	public void setRole_cn_name(String role_cn_name) {
		this.role_cn_name = role_cn_name;
	}

	public int getRole_type() {
		return role_type;
	}

	public void setRole_type(int role_type) {
		this.role_type = role_type;
	}
}
