/*
 * Holds the registered details of one task, with a single row per task sequence number: the
 * application content and page as raw bytes, the approval method and a custom resource code.
 * WkDetailRegisterDaoService reads rows by key and uses TABLECN and the sequence number to label
 * its not-found error.
 */
package ys.manufacture.framework.work.wk.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.APROV_TYPE;

/**
 * 任务明细登记表
 */
@Table("WK_DETAIL_REGISTER")
@PrimaryKey({"pend_work_seq"})
public class WkDetailRegisterInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "任务明细登记表";

	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "任务流水号";

	// The application detail and the page are byte arrays, not strings, so any text encoding is up
	// to whoever fills and reads them. The getters and setters hand out the stored array itself.
	private byte[] inte_detail;
	public static final String INTE_DETAILCN = "申请明细";

	private APROV_TYPE aprov_type;
	public static final String APROV_TYPECN = "审批方式";

	private String custom_rs_code;
	public static final String CUSTOM_RS_CODECN = "自定义资源编码";

	private byte[] apply_html;
	public static final String APPLY_HTMLCN = "申请页面";

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public byte[] getInte_detail() {
		return inte_detail;
	}

	public void setInte_detail(byte[] inte_detail) {
		this.inte_detail = inte_detail;
	}

	public APROV_TYPE getAprov_type() {
		return aprov_type;
	}

	public void setAprov_type(APROV_TYPE aprov_type) {
		this.aprov_type = aprov_type;
	}

	public String getCustom_rs_code() {
		return custom_rs_code;
	}

	public void setCustom_rs_code(String custom_rs_code) {
		this.custom_rs_code = custom_rs_code;
	}

	public byte[] getApply_html() {
		return apply_html;
	}

	public void setApply_html(byte[] apply_html) {
		this.apply_html = apply_html;
	}
}
