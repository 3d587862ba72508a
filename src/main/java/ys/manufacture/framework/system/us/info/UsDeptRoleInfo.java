/*
 * Maps one US_DEPT_ROLE row, keyed by dprl_code, which ties a department and a role code to a dept
 * role with a description. Each column has a private field with accessors and a public ...CN
 * constant holding its Chinese label.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 部门角色表
 */
@Table("US_DEPT_ROLE")
@PrimaryKey({"dprl_code"})
public class UsDeptRoleInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	// Table label, the kind of constant passed as the TABLE scene of RecordNotFoundException.
	public static final String TABLECN = "部门角色表";

	// Key that US_USER_ROLE rows refer to; the join in UsUserRoleDao matches on it.
	private String dprl_code;
	public static final String DPRL_CODECN = "部门角色编码";

	private String dept_id;
	public static final String DEPT_IDCN = "部门编码";

	// Refers to US_ROLE's key, so several departments can share one role.
	private String role_code;
	public static final String ROLE_CODECN = "角色编码";

	private String bk_expl;
	public static final String BK_EXPLCN = "部门角色说明";

	public String getDprl_code() {
		return dprl_code;
	}

	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
	}

	public String getDept_id() {
		return dept_id;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public String getRole_code() {
		return role_code;
	}

	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}

	public String getBk_expl() {
		return bk_expl;
	}

	public void setBk_expl(String bk_expl) {
		this.bk_expl = bk_expl;
	}
}
