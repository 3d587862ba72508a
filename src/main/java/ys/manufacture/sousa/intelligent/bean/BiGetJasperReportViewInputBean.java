/*
 * Input bean holding two plain strings, jasper_name and jasper_params, each null until its setter
 * runs; it does no parsing or checking of them.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiGetJasperReportViewInputBean extends ActionRootInputBean {

	private String jasper_name;

	private String jasper_params;

	public String getJasper_name() {
		return jasper_name;
	}

	public void setJasper_name(String jasper_name) {
		this.jasper_name = jasper_name;
	}

	public String getJasper_params() {
		return jasper_params;
	}

	public void setJasper_params(String jasper_params) {
		this.jasper_params = jasper_params;
	}

}
