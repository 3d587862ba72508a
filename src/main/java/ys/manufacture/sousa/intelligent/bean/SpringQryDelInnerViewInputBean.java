package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of delete internal  parameter
 */
public class SpringQryDelInnerViewInputBean extends ActionRootInputBean {

	/**
	 * internal parameter number
	 */
	private String param_no;

	/**
	 * param_no stays null until set; no format or emptiness check is made here.
	 */
	public String getParam_no() {
		return param_no;
	}

	public void setParam_no(String param_no) {
		this.param_no = param_no;
	}
	
}
