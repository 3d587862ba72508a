/*
 * Output bean with one string field, jasper_html, which stays null unless a caller sets it.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiGetJasperReportViewOutputBean extends ActionRootOutputBean {
	
	private String jasper_html;

	public String getJasper_html() {
		return jasper_html;
	}

	public void setJasper_html(String jasper_html) {
		this.jasper_html = jasper_html;
	}

}
