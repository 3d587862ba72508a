/*
 * Adds a cycle type number to the paging fields it inherits; the value is stored and returned
 * unchanged and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 * the spring of query report page
 */
public class SpringQryRepPageViewInputBean extends PageQueryActionRootInputBean {

	/**
	 * cycle type
	 */
	private String cyc_type_no;

	public String getCyc_type_no() {
		return cyc_type_no;
	}

	public void setCyc_type_no(String cyc_type_no) {
		this.cyc_type_no = cyc_type_no;
	}
	
}
