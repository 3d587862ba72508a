/*
 * Carries only a start record and a record limit. Both are ints that default to 0 and are stored
 * exactly as given.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query report by start
 */
public class SpringQueryRepViewInputBean extends ActionRootInputBean {

	/**
	 * 分页起始记录
	 */
	private int start_recd;

	/**
	 * limit recd
	 */
	private int limit_recd;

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

}
