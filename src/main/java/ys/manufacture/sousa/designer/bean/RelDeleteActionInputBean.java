/*
 * Carries the rel_no of the relationship to delete; the setter stores it unchanged, null or empty
 * included.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelDeleteActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 7128944615270915815L;
	private String rel_no;
	
	public void setRel_no(String rel_no)
	{
		this.rel_no=rel_no;
	}
	
	public String getRel_no()
	{
		return this.rel_no;
	}
}
