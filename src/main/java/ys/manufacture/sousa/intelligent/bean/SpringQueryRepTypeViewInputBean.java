/*
 * Carries a report type number plus a start record and a record limit. Both limits are primitive
 * ints, so they read 0 when the request omits them, and any int value, including a negative one,
 * is stored as given.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringQueryRepTypeViewInputBean extends ActionRootInputBean {
	/**
	 * 分页起始记录
	 */
	private int start_recd;

	/**
	 * limit recd
	 */
	private int limit_recd;
	
	/**
	 * report type
	 */
	private String type_no;

	public int getStart_recd() {
		return start_recd;
	}

	public void setStart_recd(int start_recd) {
		this.start_recd = start_recd;
	}

	public int getLimit_recd() {
		return limit_recd;
	}

	public void setLimit_recd(int limit_recd) {
		this.limit_recd = limit_recd;
	}

	public String getType_no() {
		return type_no;
	}

	public void setType_no(String type_no) {
		this.type_no = type_no;
	}
	
	
}
