/*
 * Adds paging to the common input. Both values are plain ints with no range check, so unset ones
 * read as 0.
 */
package ys.manufacture.framework.bean;

/**
 * 分页查询输入报文
 */
public class PageQueryActionRootInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = 1L;

	private int start_recd;
	public static final String START_RECDCN = "起始记录";

	/**
	 * Zero or negative values are not rejected here.
	 */
	private int limit_recd;
	public static final String LIMIT_RECDCN = "每页记录数";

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
