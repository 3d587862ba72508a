/*
 * Carries one rel_cm_name for a name check view; the setter stores the value unchanged, with no
 * trimming or validation.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelCheckNameViewInputBean extends ActionRootInputBean{
	
	private String rel_cm_name;

	public String getRel_cm_name() {
		return rel_cm_name;
	}

	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
	

}
