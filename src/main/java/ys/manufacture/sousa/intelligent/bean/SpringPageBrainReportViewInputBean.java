package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 * the spring of page query for brain report
 */
public class SpringPageBrainReportViewInputBean extends PageQueryActionRootInputBean {

	/**
	 * cycle type
	 */
	private String cyc_type_no;
	
	/**
	 * report type
	 */
	private String type_no;

	/**
	 * Both filters stay null when unset, and nothing here validates either code.
	 */
	public String getCyc_type_no() {
		return cyc_type_no;
	}

	public void setCyc_type_no(String cyc_type_no) {
		this.cyc_type_no = cyc_type_no;
	}

	public String getType_no() {
		return type_no;
	}

	public void setType_no(String type_no) {
		this.type_no = type_no;
	}

}
