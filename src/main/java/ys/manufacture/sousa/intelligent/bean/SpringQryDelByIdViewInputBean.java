package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query or delete widget by widget number
 */
public class SpringQryDelByIdViewInputBean extends ActionRootInputBean {

	/**
	 * widget number
	 */
	private String widget_no;

	/**
	 * widget_no stays null until set; no format or emptiness check happens here.
	 */
	public String getWidget_no() {
		return widget_no;
	}

	public void setWidget_no(String widget_no) {
		this.widget_no = widget_no;
	}
}
