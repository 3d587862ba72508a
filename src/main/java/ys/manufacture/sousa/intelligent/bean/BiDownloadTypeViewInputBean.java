/*
 * Carries an array of report numbers as the request input. The array is kept by reference and may
 * be empty or null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiDownloadTypeViewInputBean extends ActionRootInputBean{
	private String[] report_no;

	public String[] getReport_no() {
		return report_no;
	}

	public void setReport_no(String[] report_no) {
		this.report_no = report_no;
	}
	
}
