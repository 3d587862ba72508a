/*
 * Input naming one brain by brain_no; the string is stored as given and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringBrainInsQueryViewInputBean extends ActionRootInputBean {

	private String brain_no;

	public String getBrain_no() {
		return brain_no;
	}

	public void setBrain_no(String brain_no) {
		this.brain_no = brain_no;
	}
}
