/*
 * Describes the handling chain of a task, with one row per step keyed by task sequence number and
 * step number. Each row names the handling type and the assigned user with their display name.
 * WkWorkProcessDaoService inserts these rows as a list.
 */
package ys.manufacture.framework.work.wk.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PEND_TYPE;

/**
 * 任务处理流程表
 */
@Table("WK_WORK_PROCESS")
@PrimaryKey({"pend_work_seq", "deal_seq"})
public class WkWorkProcessInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "任务处理流程表";

	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "任务流水号";

	// Holds the step number within the task. Rows of the same task must differ here to be distinct
	// under the composite key, and an unset value reads 0.
	private int deal_seq;
	public static final String DEAL_SEQCN = "处理序号";

	private PEND_TYPE pend_type;
	public static final String PEND_TYPECN = "处理类型";

	private String pend_user_id;
	public static final String PEND_USER_IDCN = "处理人";

	private String pend_user_cn_name;
	public static final String PEND_USER_CN_NAMECN = "处理人姓名";

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public int getDeal_seq() {
		return deal_seq;
	}

	public void setDeal_seq(int deal_seq) {
		this.deal_seq = deal_seq;
	}

	public PEND_TYPE getPend_type() {
		return pend_type;
	}

	public void setPend_type(PEND_TYPE pend_type) {
		this.pend_type = pend_type;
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
}
