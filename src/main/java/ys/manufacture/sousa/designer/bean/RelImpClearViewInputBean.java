/*
 * Carries the single rel_no for a clear request, stored as given.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelImpClearViewInputBean extends ActionRootInputBean {

	private String rel_no;

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}

}
