/*
 * Bean for one check step of a service: its sequence, the department role that checks and the
 * approval category, each with a Chinese label constant. SvSrvCheckDao.queryCheckBySrvName returns
 * a list of these ordered by check_seq.
 */
package ys.manufacture.framework.system.ap.bean;

import ys.manufacture.framework.enu.APROV_CATEGORY;

/**
 * 服务复核项：复核序号及部门角色
 */
public class ChkDprlCodeBean {

	// 复核序号
	private int check_seq;
	public static final String CHECK_SEQCN = "复核序号";

	// 复核部门角色
	private String chk_dprl_code;
	public static final String CHK_DPRL_CODECN = "复核部门角色";

	// 审批类别
	private APROV_CATEGORY chk_aprov_category;
	public static final String CHK_APROV_CATEGORYCN = "审批类别";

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
