/*
 * Holds one row of BI_REP_PUSHREQ, one push or subscription request per user and template, as a
 * mutable bean with pass-through getters and setters. type and state carry their codes as plain
 * Strings, so nothing here rejects a value outside the listed ones.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * 订阅、推送实例请求单
 */
@Table(value="BI_REP_PUSHREQ")
@PrimaryKey({"user_id","board_model_no"})
public class BiRepPushReqInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "推送/订阅登记薄";
	// user_id and board_model_no together form the key, so a user holds at most one request per
	// template, whether that request is a push or a subscription.
	private String user_id;//订阅人或被推送人
	public static final String USER_IDCN = "订阅人或被推送人";
	private String board_model_no;//模板编号
	public static final String BOARD_MODEL_NOCN = "模板编号";
	private String type;//1.推送2.订阅
	public static final String TYPECN = "1.推送2.订阅";
	private String applicant;//订阅人或推送人
	public static final String APPLICANTCN = "订阅人或推送人";
	private JaDateTime create_time;//请求时间
	public static final String CREATE_TIMECN = "请求时间";
	private JaDateTime update_time;//更新时间
	public static final String UPDATE_TIMECN = "更新时间";
	// state is a String, so comparisons with its codes must use string values such as "1", not
	// numbers.
	private String state;//1有效 2无效
	public static final String STATECN = "1有效 2无效";
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getBoard_model_no() {
		return board_model_no;
	}
	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getApplicant() {
		return applicant;
	}
	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}
	public JaDateTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}
	public JaDateTime getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	
}
