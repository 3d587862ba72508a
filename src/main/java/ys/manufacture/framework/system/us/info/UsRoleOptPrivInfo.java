/*
 * Maps one US_ROLE_OPT_PRIV row, which allows or forbids one operation for one dept role. The two
 * key fields together identify a row, and each column has a private field with accessors and a
 * ...CN label constant.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PRIV_FLAG;

/**
 * 部门角色操作权限表
 */
@Table("US_ROLE_OPT_PRIV")
@PrimaryKey({"dprl_code", "opt_code"})
public class UsRoleOptPrivInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "部门角色操作权限表";

	private String dprl_code;
	public static final String DPRL_CODECN = "部门角色编码";

	private String opt_code;
	public static final String OPT_CODECN = "操作编码";

	// Held as the PRIV_FLAG enum, while the DAO queries compare the column with 1 for allowed and
	// 2 for forbidden.
	private PRIV_FLAG priv_flag;
	public static final String PRIV_FLAGCN = "权限";

	public String getDprl_code() {
		return dprl_code;
	}

	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
	}

	public String getOpt_code() {
		return opt_code;
	}

	public void setOpt_code(String opt_code) {
		this.opt_code = opt_code;
	}

	public PRIV_FLAG getPriv_flag() {
		return priv_flag;
	}

	public void setPriv_flag(PRIV_FLAG priv_flag) {
		this.priv_flag = priv_flag;
	}
}
