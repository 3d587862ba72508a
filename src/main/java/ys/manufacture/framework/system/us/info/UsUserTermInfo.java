/*
 * Maps one US_USER_TERM row, which records a terminal used by a user, along with its channel,
 * department and use state. The pair user_id and term_no identifies a row, so one user can have
 * several terminals. Besides the ids, the row also holds the user's Chinese name and the
 * department's short name. Each column has a private field with accessors and a ...CN label
 * constant.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.USE_STATE;

/**
 * 用户终端表
 */
@Table("US_USER_TERM")
@PrimaryKey({"user_id", "term_no"})
public class UsUserTermInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "用户终端表";

	private String user_id;
	public static final String USER_IDCN = "用户名";

	private String term_no;
	public static final String TERM_NOCN = "终端号";

	private String channel_code;
	public static final String CHANNEL_CODECN = "渠道编码";

	// Department of this terminal row, held separately from the user's own department in US_USER.
	private String dept_id;
	public static final String DEPT_IDCN = "部门编码";

	// State as a USE_STATE enum rather than a raw code.
	private USE_STATE use_state;
	public static final String USE_STATECN = "使用状态";

	private String user_cn_name;
	public static final String USER_CN_NAMECN = "用户中文名";

	// A short department name kept next to dept_id, so reading it needs no lookup in a department
	// table.
	private String dept_cn_name;
	public static final String DEPT_CN_NAMECN = "部门简称";

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getTerm_no() {
		return term_no;
	}

	public void setTerm_no(String term_no) {
		this.term_no = term_no;
	}

	public String getChannel_code() {
		return channel_code;
	}

	public void setChannel_code(String channel_code) {
		this.channel_code = channel_code;
	}

	public String getDept_id() {
		return dept_id;
	}

	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}

	public USE_STATE getUse_state() {
		return use_state;
	}

	public void setUse_state(USE_STATE use_state) {
		this.use_state = use_state;
	}

	public String getUser_cn_name() {
		return user_cn_name;
	}

	public void setUser_cn_name(String user_cn_name) {
		this.user_cn_name = user_cn_name;
	}

	public String getDept_cn_name() {
		return dept_cn_name;
	}

	public void setDept_cn_name(String dept_cn_name) {
		this.dept_cn_name = dept_cn_name;
	}
}
