/*
 * Input for marking a task complete: the task sequence number, who handled it, when, and a note.
 * The handling date and time are separate JaDate and JaTime fields. Each field has a public ...CN
 * constant holding its Chinese label.
 */
package ys.manufacture.framework.work.wk.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

/**
 * 任务置为完成的输入
 */
public class UpdateWorkStateToCompleteBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Identifies the task, the same key WkDealStateDaoService uses.
	 */
	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "任务流水号";

	/**
	 * User id of the handler, not a display name.
	 */
	private String deal_user_id;
	public static final String DEAL_USER_IDCN = "处理人";

	/**
	 * Date and time are separate, so both must be set to give the full moment.
	 */
	private JaDate deal_bk_date;
	public static final String DEAL_BK_DATECN = "处理日期";

	private JaTime deal_bk_time;
	public static final String DEAL_BK_TIMECN = "处理时间";

	/**
	 * Free-text note from the handler.
	 */
	private String deal_bk_desc;
	public static final String DEAL_BK_DESCCN = "处理说明";

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public String getDeal_user_id() {
		return deal_user_id;
	}

	public void setDeal_user_id(String deal_user_id) {
		this.deal_user_id = deal_user_id;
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

	public String getDeal_bk_desc() {
		return deal_bk_desc;
	}

	public void setDeal_bk_desc(String deal_bk_desc) {
		this.deal_bk_desc = deal_bk_desc;
	}
}
