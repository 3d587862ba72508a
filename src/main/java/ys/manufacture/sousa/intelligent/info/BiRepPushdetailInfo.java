/*
 * Holds one row of BI_REP_PUSHDETAIL, pairing a user with a report and the template it came from,
 * as a mutable bean whose getters and setters pass values through unchanged.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * 推送/订阅明细登记簿
 */
@Table("BI_REP_PUSHDETAIL")
@PrimaryKey({"user_id","report_no"})
public class BiRepPushdetailInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "推送/订阅明细登记簿";
	// The key is user_id plus report_no, so each user has at most one row per report;
	// board_model_no is not part of the key and so does not separate rows.
	private String user_id;//用户编号
	public static final String USER_IDCN = "用户编号";
	private String report_no;//报表编号
	public static final String REPORT_NOCN = "报表编号";
	private String board_model_no;//模板编号
	public static final String BOARD_MODEL_NOCN = "模板编号";
	// Both times are JaDateTime and stay null until a caller sets them.
	private JaDateTime create_time;//报表时间
	public static final String CREATE_TIMECN = "报表时间";
	private JaDateTime push_time;//推送时间
	public static final String PUSH_TIMECN = "推送时间";
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getBoard_model_no() {
		return board_model_no;
	}
	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}
	public JaDateTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}
	public JaDateTime getPush_time() {
		return push_time;
	}
	public void setPush_time(JaDateTime push_time) {
		this.push_time = push_time;
	}
	
}
