/*
 * Holds an analysis result that is returned through ActionRootOutputBean. It has named headline
 * figures kept as separate name and value fields, two int averages and a RISE_FALL indicator. It
 * also has lists for per-date exception rows, sum rows, chart series, table rows and X-axis
 * labels, plus one FaultBean for details. Each setter stores the reference it is given, so a list
 * passed in stays shared with the caller. Unset numbers read as 0 and unset objects as null, so a
 * reader cannot tell a real zero from a value that was never filled.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.enu.RISE_FALL;
import ys.manufacture.sousa.intelligent.sbean.AnalysisEquExceptionBean;
import ys.manufacture.sousa.intelligent.sbean.EquEffSumBean;
import ys.manufacture.sousa.intelligent.sbean.FaultBean;
import ys.manufacture.sousa.intelligent.sbean.Group3;
import ys.manufacture.sousa.intelligent.sbean.GroupTable2;

public class AnalysisEquExceptionOutputBean extends ActionRootOutputBean {
	private RISE_FALL xl_rise_fall;
	/**
	 * Each *_name field goes with the *_value field that follows it. The pair is set by two
	 * separate calls, so the caller must keep them in step.
	 */
	private String xlzd_name;
	private double xlzd_value;
	private String xlzfzd_name;
	private double xlzfzd_value;
	private String wxsjzc_name;
	/**
	 * Two of the paired values are double and two are int. A fractional result must be rounded or
	 * cut before it is stored in an int field such as this one.
	 */
	private int wxsjzc_value;
	private String wxpczg_name;
	private int wxpczg_value;
	/**
	 * Both averages are int as well, and 0 is both their default and a possible result.
	 */
	private int avg_wxpc;
	private int avg_wxsj;
	private List<AnalysisEquExceptionBean> exception_date;
	private List<EquEffSumBean> equ_sum;

	private List<Group3> data;	//图表
	private List<GroupTable2> table;	//表格
	/**
	 * The labels are kept apart from the chart series in data. This bean does nothing to make
	 * their lengths match.
	 */
	private List<String> date;	//X轴日期
	private FaultBean fault;  //详情
	
	/**
	 * Returns the stored list itself, so any change made through it shows in this bean.
	 */
	public List<Group3> getData() {
		return data;
	}

	public void setData(List<Group3> data) {
		this.data = data;
	}

	public List<GroupTable2> getTable() {
		return table;
	}

	public void setTable(List<GroupTable2> table) {
		this.table = table;
	}

	public List<String> getDate() {
		return date;
	}

	public void setDate(List<String> date) {
		this.date = date;
	}

	public String getXlzd_name() {
		return xlzd_name;
	}
	public void setXlzd_name(String xlzd_name) {
		this.xlzd_name = xlzd_name;
	}
	public double getXlzd_value() {
		return xlzd_value;
	}
	public void setXlzd_value(double xlzd_value) {
		this.xlzd_value = xlzd_value;
	}
	public String getXlzfzd_name() {
		return xlzfzd_name;
	}
	public void setXlzfzd_name(String xlzfzd_name) {
		this.xlzfzd_name = xlzfzd_name;
	}
	public double getXlzfzd_value() {
		return xlzfzd_value;
	}
	public void setXlzfzd_value(double xlzfzd_value) {
		this.xlzfzd_value = xlzfzd_value;
	}
	public String getWxsjzc_name() {
		return wxsjzc_name;
	}
	public void setWxsjzc_name(String wxsjzc_name) {
		this.wxsjzc_name = wxsjzc_name;
	}
	public int getWxsjzc_value() {
		return wxsjzc_value;
	}
	public void setWxsjzc_value(int wxsjzc_value) {
		this.wxsjzc_value = wxsjzc_value;
	}
	public String getWxpczg_name() {
		return wxpczg_name;
	}
	public void setWxpczg_name(String wxpczg_name) {
		this.wxpczg_name = wxpczg_name;
	}
	public int getWxpczg_value() {
		return wxpczg_value;
	}
	public void setWxpczg_value(int wxpczg_value) {
		this.wxpczg_value = wxpczg_value;
	}
	public List<AnalysisEquExceptionBean> getException_date() {
		return exception_date;
	}
	public void setException_date(List<AnalysisEquExceptionBean> exception_date) {
		this.exception_date = exception_date;
	}
	public int getAvg_wxpc() {
		return avg_wxpc;
	}
	public void setAvg_wxpc(int avg_wxpc) {
		this.avg_wxpc = avg_wxpc;
	}
	public int getAvg_wxsj() {
		return avg_wxsj;
	}
	public void setAvg_wxsj(int avg_wxsj) {
		this.avg_wxsj = avg_wxsj;
	}
	public List<EquEffSumBean> getEqu_sum() {
		return equ_sum;
	}
	public void setEqu_sum(List<EquEffSumBean> equ_sum) {
		this.equ_sum = equ_sum;
	}
	public RISE_FALL getXl_rise_fall() {
		return xl_rise_fall;
	}
	public void setXl_rise_fall(RISE_FALL xl_rise_fall) {
		this.xl_rise_fall = xl_rise_fall;
	}
	public FaultBean getFault() {
		return fault;
	}
	public void setFault(FaultBean fault) {
		this.fault = fault;
	}
	
	
}
