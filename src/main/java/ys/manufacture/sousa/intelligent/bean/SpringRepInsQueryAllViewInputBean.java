/*
 * Holds a report number as a string, passed through unchanged and null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 查询报表的全部实例
 *
 */
public class SpringRepInsQueryAllViewInputBean extends ActionRootInputBean{

	private String report_no;

	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	
}
