/*
 * Carries one rep_no String as the request input. It stays null until the setter is called.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiDeleteRepTypeViewInputBean extends ActionRootInputBean{
	private String rep_no;

	public String getRep_no() {
		return rep_no;
	}

	public void setRep_no(String rep_no) {
		this.rep_no = rep_no;
	}
	
}
