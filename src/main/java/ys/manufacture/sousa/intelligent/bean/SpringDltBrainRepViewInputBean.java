package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of delete brain report view
 */
public class SpringDltBrainRepViewInputBean extends ActionRootInputBean {

	/**
	 * brain number
	 */
	private String brain_no;

	/**
	 * brain_no stays null until set; nothing here rejects a null or empty value.
	 */
	public String getBrain_no() {
		return brain_no;
	}

	public void setBrain_no(String brain_no) {
		this.brain_no = brain_no;
	}
	
}
