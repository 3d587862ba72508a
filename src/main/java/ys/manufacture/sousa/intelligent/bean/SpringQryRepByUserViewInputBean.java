package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query report by user
 */
public class SpringQryRepByUserViewInputBean extends ActionRootInputBean {

	/**
	 * start recd
	 */
	private int start_recd;

	/**
	 * limit recd
	 */
	private int limit_recd;

	/**
	 * Both fields are primitive ints, so an unset start_recd or limit_recd reads as 0. No range or
	 * sign check is made.
	 */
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
