/*
 * Request bean carrying a single relation name, rel_name, on top of ActionRootInputBean.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchGetRelCypherActionInputBean extends ActionRootInputBean {

	private String rel_name;

	public String getRel_name() {
		return rel_name;
	}

	public void setRel_name(String rel_name) {
		this.rel_name = rel_name;
	}

}
