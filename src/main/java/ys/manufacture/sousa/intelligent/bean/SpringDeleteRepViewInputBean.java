/*
 * Holds the number of the report to delete as a single string, passed through its accessors
 * unchanged and null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of delete report
 */
public class SpringDeleteRepViewInputBean extends ActionRootInputBean {

	/**
	 * report number
	 */
	private String report_no;

	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
}
