/*
 * Carries the outcome of running SQL against a data source: query rows as ServiceData, counts,
 * timing, state, and the failing SQL or exception. It adds these to the source name and numbers
 * from JDBCResultBean. It is a plain holder with no checks, and each field keeps Java's default
 * (null, 0 or false) until it is set.
 */
package ys.manufacture.framework.remote.jc.bean;

import com.wk.sdo.ServiceData;

import java.util.List;

import ys.manufacture.framework.enu.SQL_STATE;

/**
 * select是ServiceData的查询结果集
 * 1、dt_list:ServiceData的查询结果集
 * 2.lst_num:查询总页数
 * 3、bad_sql:dt_list为null时,可以通过bad_sql查看到错误根源.
 * 4、error_msg:自定义错误信息
 * 5、sql_state:SQL执行状态
 * 6、success_flag:是否成功
 * 7、count：更新影响条数
 * 8、act_exec_time:执行时间
 * exception_msg:异常
 * 
 * table_name:表名
 * 备份列表索引index(用于TIMEOUT和EXCEPTION是更新)
 */
public class JDBCResultExtendBean extends JDBCResultBean {
	
	private List<ServiceData> dt_list;
	private int lst_num;
	private String bad_sql;
	private String error_msg;
	private SQL_STATE sql_state;
	private boolean success_flag;
	/**
	 * Rows affected by an update. It stays 0 when never set, which looks the same as an update
	 * that touched no rows.
	 */
	private int count;
	private int act_exec_time;
	/**
	 * Holds the Exception object, not text; toString prints it through the exception's own
	 * toString.
	 */
	private Exception exception_msg;
	
	private String table_name;
	/**
	 * Defaults to 0, which is also a valid list position, so an unset index cannot be told apart
	 * from the first entry.
	 */
	private int index;
	
	public int getAct_exec_time() {
		return act_exec_time;
	}
	public void setAct_exec_time(int act_exec_time) {
		this.act_exec_time = act_exec_time;
	}
	public boolean isSuccess_flag() {
		return success_flag;
	}
	public void setSuccess_flag(boolean success_flag) {
		this.success_flag = success_flag;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public List<ServiceData> getDt_list() {
		return dt_list;
	}
	public void setDt_list(List<ServiceData> dt_list) {
		this.dt_list = dt_list;
	}
	public int getLst_num() {
		return lst_num;
	}
	public void setLst_num(int lst_num) {
		this.lst_num = lst_num;
	}
	public String getBad_sql() {
		return bad_sql;
	}
	public void setBad_sql(String bad_sql) {
		this.bad_sql = bad_sql;
	}
	
	
	public String getError_msg() {
		return error_msg;
	}
	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}
	
	
	public SQL_STATE getSql_state() {
		return sql_state;
	}
	public void setSql_state(SQL_STATE sql_state) {
		this.sql_state = sql_state;
	}
	
	
	public Exception getException_msg() {
		return exception_msg;
	}
	public void setException_msg(Exception exception_msg) {
		this.exception_msg = exception_msg;
	}
	
	
	public String getTable_name() {
		return table_name;
	}
	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	@Override
	public String toString() {
		return "JDBCResultExtendBean{" +
				"dt_list=" + dt_list +
				", lst_num=" + lst_num +
				", bad_sql='" + bad_sql + '\'' +
				", error_msg='" + error_msg + '\'' +
				", sql_state=" + sql_state +
				", success_flag=" + success_flag +
				", count=" + count +
				", act_exec_time=" + act_exec_time +
				", exception_msg=" + exception_msg +
				'}';
	}
}
