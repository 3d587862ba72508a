/*
 * Carries a single business_no key as the request input. It is null until set and is not checked
 * here.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiDeleteBusinessInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = 1L;
	private String business_no;

	public String getBusiness_no() {
		return business_no;
	}

	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}
	
}
