/*
 * Request bean for the paged FactorPageView query, adding one factor_name string to the framework
 * page-query input base; the string is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class FactorPageViewInputBean extends PageQueryActionRootInputBean {
	private String factor_name;

	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}
	
	
}
