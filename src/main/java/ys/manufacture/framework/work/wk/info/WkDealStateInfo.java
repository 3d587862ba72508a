/*
 * Holds the current state of one pending task, with a single row per task sequence number. A row
 * records what was submitted, the service and resource it concerns, who handles it now and at
 * which step, who created it and when, and its workflow and record states. The detail and process
 * tables key on the task sequence plus a handling sequence, but this table keys on the task
 * sequence alone, so a task has one row here while its steps spread across those tables.
 */
package ys.manufacture.framework.work.wk.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.WORKFLOW_STATE;

/**
 * 待处理任务状态表
 */
@Table("WK_DEAL_STATE")
@PrimaryKey({"pend_work_seq"})
public class WkDealStateInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "待处理任务状态表";

	// This is the only key column. WK_DEAL_DETAIL, WK_WORK_PROCESS and WK_DETAIL_REGISTER all use
	// the same column name in their keys.
	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "任务流水号";

	private String submit_work_seq;
	public static final String SUBMIT_WORK_SEQCN = "提交流水号";

	private String pend_work_code;
	public static final String PEND_WORK_CODECN = "任务编码";

	private String pend_srv_name;
	public static final String PEND_SRV_NAMECN = "服务名称";

	private String pend_rs_code;
	public static final String PEND_RS_CODECN = "资源编码";

	// The value is a single String even though its label speaks of a list of data source names,
	// and nothing here splits or checks it.
	private String pend_ary_socname;
	public static final String PEND_ARY_SOCNAMECN = "数据源名称列表";

	private String pendwk_bk_expl;
	public static final String PENDWK_BK_EXPLCN = "任务说明";

	// Holds the handling step the task is at. As an int it reads 0 until set, and that value
	// cannot be told apart from a real step numbered 0.
	private int pend_deal_seq;
	public static final String PEND_DEAL_SEQCN = "当前处理序号";

	// The handler id and handler display name are stored side by side, and nothing here keeps them
	// consistent, so a change to one needs a matching change to the other by the caller.
	private String pend_user_id;
	public static final String PEND_USER_IDCN = "当前处理人";

	private String pend_user_cn_name;
	public static final String PEND_USER_CN_NAMECN = "当前处理人姓名";

	private String pbl_code;
	public static final String PBL_CODECN = "问题编码";

	private String proxy_user_id;
	public static final String PROXY_USER_IDCN = "代理人";

	// The creator id and name and the department id and name are held as plain strings, with no
	// link to user or department records in this class.
	private String crt_user_id;
	public static final String CRT_USER_IDCN = "创建人";

	private String crt_user_cn_name;
	public static final String CRT_USER_CN_NAMECN = "创建人姓名";

	private String crt_dept_id;
	public static final String CRT_DEPT_IDCN = "创建部门";

	private String crt_dept_cn_name;
	public static final String CRT_DEPT_CN_NAMECN = "创建部门名称";

	// Creation date and creation time are separate JaDate and JaTime values, so a full timestamp
	// needs both fields.
	private JaDate crt_bk_date;
	public static final String CRT_BK_DATECN = "创建日期";

	private JaTime crt_bk_time;
	public static final String CRT_BK_TIMECN = "创建时间";

	// The workflow state and record state are enum-typed, so each holds a WORKFLOW_STATE or
	// RCD_STATE constant, or null when unset.
	private WORKFLOW_STATE workflow_state;
	public static final String WORKFLOW_STATECN = "流程状态";

	// Holds the applicant's explanation, kept apart from pendwk_bk_expl, which is the task's own
	// description.
	private String apply_bk_expl;
	public static final String APPLY_BK_EXPLCN = "申请说明";

	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public String getSubmit_work_seq() {
		return submit_work_seq;
	}

	public void setSubmit_work_seq(String submit_work_seq) {
		this.submit_work_seq = submit_work_seq;
	}

	public String getPend_work_code() {
		return pend_work_code;
	}

	public void setPend_work_code(String pend_work_code) {
		this.pend_work_code = pend_work_code;
	}

	public String getPend_srv_name() {
		return pend_srv_name;
	}

	public void setPend_srv_name(String pend_srv_name) {
		this.pend_srv_name = pend_srv_name;
	}

	public String getPend_rs_code() {
		return pend_rs_code;
	}

	public void setPend_rs_code(String pend_rs_code) {
		this.pend_rs_code = pend_rs_code;
	}

	public String getPend_ary_socname() {
		return pend_ary_socname;
	}

	public void setPend_ary_socname(String pend_ary_socname) {
		this.pend_ary_socname = pend_ary_socname;
	}

	public String getPendwk_bk_expl() {
		return pendwk_bk_expl;
	}

	public void setPendwk_bk_expl(String pendwk_bk_expl) {
		this.pendwk_bk_expl = pendwk_bk_expl;
	}

	public int getPend_deal_seq() {
		return pend_deal_seq;
	}

	public void setPend_deal_seq(int pend_deal_seq) {
		this.pend_deal_seq = pend_deal_seq;
	}

	public String getPend_user_id() {
		return pend_user_id;
	}

	public void setPend_user_id(String pend_user_id) {
		this.pend_user_id = pend_user_id;
	}

	public String getPend_user_cn_name() {
		return pend_user_cn_name;
	}

	public void setPend_user_cn_name(String pend_user_cn_name) {
		this.pend_user_cn_name = pend_user_cn_name;
	}

	public String getPbl_code() {
		return pbl_code;
	}

	public void setPbl_code(String pbl_code) {
		this.pbl_code = pbl_code;
	}

	public String getProxy_user_id() {
		return proxy_user_id;
	}

	public void setProxy_user_id(String proxy_user_id) {
		this.proxy_user_id = proxy_user_id;
	}

	public String getCrt_user_id() {
		return crt_user_id;
	}

	public void setCrt_user_id(String crt_user_id) {
		this.crt_user_id = crt_user_id;
	}

	public String getCrt_user_cn_name() {
		return crt_user_cn_name;
	}

	public void setCrt_user_cn_name(String crt_user_cn_name) {
		this.crt_user_cn_name = crt_user_cn_name;
	}

	public String getCrt_dept_id() {
		return crt_dept_id;
	}

	public void setCrt_dept_id(String crt_dept_id) {
		this.crt_dept_id = crt_dept_id;
	}

	public String getCrt_dept_cn_name() {
		return crt_dept_cn_name;
	}

	public void setCrt_dept_cn_name(String crt_dept_cn_name) {
		this.crt_dept_cn_name = crt_dept_cn_name;
	}

	public JaDate getCrt_bk_date() {
		return crt_bk_date;
	}

	public void setCrt_bk_date(JaDate crt_bk_date) {
		this.crt_bk_date = crt_bk_date;
	}

	public JaTime getCrt_bk_time() {
		return crt_bk_time;
	}

	public void setCrt_bk_time(JaTime crt_bk_time) {
		this.crt_bk_time = crt_bk_time;
	}

	public WORKFLOW_STATE getWorkflow_state() {
		return workflow_state;
	}

	public void setWorkflow_state(WORKFLOW_STATE workflow_state) {
		this.workflow_state = workflow_state;
	}

	public String getApply_bk_expl() {
		return apply_bk_expl;
	}

	public void setApply_bk_expl(String apply_bk_expl) {
		this.apply_bk_expl = apply_bk_expl;
	}

	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}

	public RCD_STATE getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(RCD_STATE rcd_state) {
		this.rcd_state = rcd_state;
	}
}
