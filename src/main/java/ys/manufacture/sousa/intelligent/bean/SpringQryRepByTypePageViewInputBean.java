package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 * the spring of query report by type page
 */
public class SpringQryRepByTypePageViewInputBean extends PageQueryActionRootInputBean {

	/**
	 * report type
	 */
	private String type_no;
	
	/**
	 * cycle type
	 */
	private String cyc_type_no;

	/**
	 * type_no and cyc_type_no are independent filters. Each stays null when unset and is not
	 * validated here.
	 */
	public String getType_no() {
		return type_no;
	}

	public void setType_no(String type_no) {
		this.type_no = type_no;
	}

	public String getCyc_type_no() {
		return cyc_type_no;
	}

	public void setCyc_type_no(String cyc_type_no) {
		this.cyc_type_no = cyc_type_no;
	}
	
}
