/*
 * Bean for one authorisation step of a service: its sequence number, its type, the department role
 * that authorises, the approval category, and whether the role is taken from the superior
 * department. Each field has a matching public constant holding its Chinese label.
 */
package ys.manufacture.framework.system.ap.bean;

import ys.manufacture.framework.enu.APROV_CATEGORY;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.enu.SUPER_FLAG;

/**
 * 服务授权项：授权序号、类型、部门角色及是否取自上级部门
 */
public class AuthDprlCodeBean {

	// 授权序号
	private int auth_seq;
	/**
	 * The *CN constants pair each field with its Chinese display name; being static, they are not
	 * part of an instance's state.
	 */
	public static final String AUTH_SEQCN = "授权序号";

	// 授权类型
	private AUTH_TYPE auth_type;
	public static final String AUTH_TYPECN = "授权类型";

	// 授权部门角色
	private String auth_dprl_code;
	public static final String AUTH_DPRL_CODECN = "授权部门角色";

	// 审批类别
	private APROV_CATEGORY auth_aprov_category;
	public static final String AUTH_APROV_CATEGORYCN = "审批类别";

	// 是否上级部门
	private SUPER_FLAG super_flag;
	/**
	 * SvSrvAuthInfo has no matching column, so this flag is not filled from an SV_SRV_AUTH row
	 * alone.
	 */
	public static final String SUPER_FLAGCN = "是否上级部门";

	public int getAuth_seq() {
		return auth_seq;
	}

	public void setAuth_seq(int auth_seq) {
		this.auth_seq = auth_seq;
	}

	public AUTH_TYPE getAuth_type() {
		return auth_type;
	}

	public void setAuth_type(AUTH_TYPE auth_type) {
		this.auth_type = auth_type;
	}

	public String getAuth_dprl_code() {
		return auth_dprl_code;
	}

	public void setAuth_dprl_code(String auth_dprl_code) {
		this.auth_dprl_code = auth_dprl_code;
	}

	public APROV_CATEGORY getAuth_aprov_category() {
		return auth_aprov_category;
	}

	public void setAuth_aprov_category(APROV_CATEGORY auth_aprov_category) {
		this.auth_aprov_category = auth_aprov_category;
	}

	public SUPER_FLAG getSuper_flag() {
		return super_flag;
	}

	public void setSuper_flag(SUPER_FLAG super_flag) {
		this.super_flag = super_flag;
	}
}
