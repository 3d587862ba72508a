/*
 * Entity for the SV_SRV_CHECK table, one row per check step of a service in a department, keyed by
 * check_dept_id, srv_name and check_seq together. SvSrvCheckDao counts, deletes and queries these
 * rows by department and service. queryCheckBySrvName maps the check_seq, role and category
 * columns into ChkDprlCodeBean.
 */
package ys.manufacture.framework.system.ap.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.APROV_CATEGORY;

/**
 * 服务复核定义表
 */
@Table("SV_SRV_CHECK")
@PrimaryKey({"check_dept_id", "srv_name", "check_seq"})
public class SvSrvCheckInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "服务复核定义表";

	// 复核部门
	private String check_dept_id;
	// First key part. countInfos matches it against a list of departments, while deleteInfo
	// matches a single one.
	public static final String CHECK_DEPT_IDCN = "复核部门";

	// 服务名称
	private String srv_name;
	public static final String SRV_NAMECN = "服务名称";

	// 复核序号
	private int check_seq;
	public static final String CHECK_SEQCN = "复核序号";

	// 复核部门角色
	private String chk_dprl_code;
	public static final String CHK_DPRL_CODECN = "复核部门角色";

	// 审批类别
	private APROV_CATEGORY chk_aprov_category;
	public static final String CHK_APROV_CATEGORYCN = "审批类别";

	public String getCheck_dept_id() {
		return check_dept_id;
	}

	public void setCheck_dept_id(String check_dept_id) {
		this.check_dept_id = check_dept_id;
	}

	public String getSrv_name() {
		return srv_name;
	}

	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}

	// Gaps are allowed: the next step is found by taking the smallest check_seq above the current
	// one.
	public int getCheck_seq() {
		return check_seq;
	}

	public void setCheck_seq(int check_seq) {
		this.check_seq = check_seq;
	}

	public String getChk_dprl_code() {
		return chk_dprl_code;
	}

	public void setChk_dprl_code(String chk_dprl_code) {
		this.chk_dprl_code = chk_dprl_code;
	}

	public APROV_CATEGORY getChk_aprov_category() {
		return chk_aprov_category;
	}

	public void setChk_aprov_category(APROV_CATEGORY chk_aprov_category) {
		this.chk_aprov_category = chk_aprov_category;
	}
}
