/*
 * Output bean that carries a list of strings, html_patch, back to the caller; the list stays null
 * until it is set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiGetIReportViewOutputBean extends ActionRootOutputBean{
	private List<String>html_patch;

	public List<String> getHtml_patch() {
		return html_patch;
	}

	public void setHtml_patch(List<String> html_patch) {
		this.html_patch = html_patch;
	}
	
	
}
