/*
 * Returns the rel_no of a created relationship; it stays null unless the code that produces the
 * bean sets it.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelProCreateActionOutputBean extends ActionRootOutputBean{
	
	private static final long serialVersionUID = -3923111375830418131L;
	
	private String rel_no;

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	

}
