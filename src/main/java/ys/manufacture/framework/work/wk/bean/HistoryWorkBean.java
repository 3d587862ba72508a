/*
 * Carries one row of a user's task history, combining task data with names for display. It is not
 * mapped to a table: it has no @Table or key, and is what
 * WkDealStateDaoService.pageMineHistoryWork returns. Each field has a public ...CN constant
 * holding its Chinese label.
 */
package ys.manufacture.framework.work.wk.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.WORKFLOW_STATE;

/**
 * 历史任务
 */
public class HistoryWorkBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Sequence number that identifies the task, the same key WkDealStateDaoService looks tasks up
	 * by.
	 */
	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "任务流水号";

	private String pendwk_bk_expl;
	public static final String PENDWK_BK_EXPLCN = "任务说明";

	/**
	 * State of the task's flow when the row was read.
	 */
	private WORKFLOW_STATE workflow_state;
	public static final String WORKFLOW_STATECN = "流程状态";

	/**
	 * Holds the creator's display name rather than the user id.
	 */
	private String crt_user_cn_name;
	public static final String CRT_USER_CN_NAMECN = "创建人姓名";

	/**
	 * Handling date and time are split into a JaDate and a JaTime, so showing the full moment
	 * needs both fields.
	 */
	private JaDate deal_bk_date;
	public static final String DEAL_BK_DATECN = "处理日期";

	private JaTime deal_bk_time;
	public static final String DEAL_BK_TIMECN = "处理时间";

	/**
	 * Service name, the same value queryPendWorkSeqByWorkState filters on.
	 */
	private String pend_srv_name;
	public static final String PEND_SRV_NAMECN = "服务名称";

	/**
	 * Creation date and time are split the same way as the handling pair.
	 */
	private JaDate crt_bk_date;
	public static final String CRT_BK_DATECN = "创建日期";

	private JaTime crt_bk_time;
	public static final String CRT_BK_TIMECN = "创建时间";

	/**
	 * Text given when the task was applied for, kept apart from the task description in
	 * pendwk_bk_expl.
	 */
	private String apply_bk_expl;
	public static final String APPLY_BK_EXPLCN = "申请说明";

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public String getPendwk_bk_expl() {
		return pendwk_bk_expl;
	}

	public void setPendwk_bk_expl(String pendwk_bk_expl) {
		this.pendwk_bk_expl = pendwk_bk_expl;
	}

	public WORKFLOW_STATE getWorkflow_state() {
		return workflow_state;
	}

	public void setWorkflow_state(WORKFLOW_STATE workflow_state) {
		this.workflow_state = workflow_state;
	}

	public String getCrt_user_cn_name() {
		return crt_user_cn_name;
	}

	public void setCrt_user_cn_name(String crt_user_cn_name) {
		this.crt_user_cn_name = crt_user_cn_name;
	}

	public JaDate getDeal_bk_date() {
		return deal_bk_date;
	}

	public void setDeal_bk_date(JaDate deal_bk_date) {
		this.deal_bk_date = deal_bk_date;
	}

	public JaTime getDeal_bk_time() {
		return deal_bk_time;
	}

	public void setDeal_bk_time(JaTime deal_bk_time) {
		this.deal_bk_time = deal_bk_time;
	}

	public String getPend_srv_name() {
		return pend_srv_name;
	}

	public void setPend_srv_name(String pend_srv_name) {
		this.pend_srv_name = pend_srv_name;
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

	public String getApply_bk_expl() {
		return apply_bk_expl;
	}

	public void setApply_bk_expl(String apply_bk_expl) {
		this.apply_bk_expl = apply_bk_expl;
	}
}
