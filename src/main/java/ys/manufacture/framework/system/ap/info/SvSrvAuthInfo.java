/*
 * Entity for the SV_SRV_AUTH table, one row per authorisation step of a service in a department.
 * The primary key is auth_dept_id, srv_name and auth_seq together, so a department can hold
 * several numbered steps for the same service. Each column field has a constant with its Chinese
 * name, and TABLECN names the table.
 */
package ys.manufacture.framework.system.ap.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.APROV_CATEGORY;
import ys.manufacture.framework.enu.AUTH_TYPE;

/**
 * 服务授权定义表
 */
@Table("SV_SRV_AUTH")
@PrimaryKey({"auth_dept_id", "srv_name", "auth_seq"})
public class SvSrvAuthInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "服务授权定义表";

	// 授权部门
	private String auth_dept_id;
	// First key part; together with srv_name it selects every authorisation step of one service in
	// one department.
	public static final String AUTH_DEPT_IDCN = "授权部门";

	// 服务名称
	private String srv_name;
	public static final String SRV_NAMECN = "服务名称";

	// 授权序号
	private int auth_seq;
	// Third key part, telling apart the steps of the same department and service.
	public static final String AUTH_SEQCN = "授权序号";

	// 授权类型
	private AUTH_TYPE auth_type;
	public static final String AUTH_TYPECN = "授权类型";

	// 授权部门角色
	private String auth_dprl_code;
	// Unlike AuthDprlCodeBean, this row carries no super_flag.
	public static final String AUTH_DPRL_CODECN = "授权部门角色";

	// 审批类别
	private APROV_CATEGORY auth_aprov_category;
	public static final String AUTH_APROV_CATEGORYCN = "审批类别";

	public String getAuth_dept_id() {
		return auth_dept_id;
	}

	public void setAuth_dept_id(String auth_dept_id) {
		this.auth_dept_id = auth_dept_id;
	}

	public String getSrv_name() {
		return srv_name;
	}

	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}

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
}
