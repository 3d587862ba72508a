/*
 * Request bean for the FactorDetailView action carrying one factor_no string on the framework
 * action input base; the string is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class FactorDetailViewInputBean extends ActionRootInputBean {
	private String factor_no;

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	
	
}
