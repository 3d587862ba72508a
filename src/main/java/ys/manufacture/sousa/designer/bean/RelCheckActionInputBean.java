/*
 * Carries a single rel_no to a relationship check action; the value is stored as given, null
 * included.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelCheckActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = -996855901157798715L;
	
	private String rel_no;
	

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	
	
}
