/*
 * Serializable holder for the outcome of one SQL statement: its type and state, a success flag,
 * counts and timing, plus lists for returned rows and change results. No field is derived from
 * another here, so whoever fills the bean must keep them consistent.
 */
package ys.manufacture.framework.common.bean;

import com.wk.sdo.ServiceData;

import java.io.Serializable;
import java.util.List;

import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.enu.SQL_TYPE;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;

/**
 * 一条SQL的执行结果
 */
public class ExecuteMessageBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private SQL_TYPE sql_type;
	public static final String SQL_TYPECN = "SQL类型";

	private SQL_STATE sql_state;
	public static final String SQL_STATECN = "SQL状态";

	/**
	 * A primitive, so it stays false until set explicitly.
	 */
	private boolean success_flag;
	public static final String SUCCESS_FLAGCN = "成功标志";

	/**
	 * Reads 0 when never set, as do act_exec_time and total_page. The unit of act_exec_time is not
	 * fixed by this class.
	 */
	private int act_bk_num;
	public static final String ACT_BK_NUMCN = "影响记录数";

	private int act_exec_time;
	public static final String ACT_EXEC_TIMECN = "执行时长";

	private int total_page;
	public static final String TOTAL_PAGECN = "总页数";

	/**
	 * Each ServiceData is one row. The list is stored by reference and may be null.
	 */
	private List<ServiceData> tbodys;
	public static final String TBODYSCN = "查询结果";

	/**
	 * Stored by reference like tbodys, so changes to the caller's list show in the bean.
	 */
	private List<JDBCResultExtendBean> modify_list;
	public static final String MODIFY_LISTCN = "修改结果";

	public SQL_TYPE getSql_type() {
		return sql_type;
	}

	public void setSql_type(SQL_TYPE sql_type) {
		this.sql_type = sql_type;
	}

	public SQL_STATE getSql_state() {
		return sql_state;
	}

	public void setSql_state(SQL_STATE sql_state) {
		this.sql_state = sql_state;
	}

	public boolean getSuccess_flag() {
		return success_flag;
	}

	public void setSuccess_flag(boolean success_flag) {
		this.success_flag = success_flag;
	}

	public int getAct_bk_num() {
		return act_bk_num;
	}

	public void setAct_bk_num(int act_bk_num) {
		this.act_bk_num = act_bk_num;
	}

	public int getAct_exec_time() {
		return act_exec_time;
	}

	public void setAct_exec_time(int act_exec_time) {
		this.act_exec_time = act_exec_time;
	}

	public int getTotal_page() {
		return total_page;
	}

	public void setTotal_page(int total_page) {
		this.total_page = total_page;
	}

	public List<ServiceData> getTbodys() {
		return tbodys;
	}

	public void setTbodys(List<ServiceData> tbodys) {
		this.tbodys = tbodys;
	}

	public List<JDBCResultExtendBean> getModify_list() {
		return modify_list;
	}

	public void setModify_list(List<JDBCResultExtendBean> modify_list) {
		this.modify_list = modify_list;
	}
}
