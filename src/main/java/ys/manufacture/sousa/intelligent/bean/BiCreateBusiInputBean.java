/*
 * Carries a business name and an array of model numbers. The array is held by reference, not
 * copied. It may be null or empty, since nothing here checks it.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiCreateBusiInputBean extends ActionRootInputBean{
	private static final long serialVersionUID = 1L;
	private String business_name;
	private String[] model_nos;
	
	public String getBusiness_name() {
		return business_name;
	}
	public void setBusiness_name(String business_name) {
		this.business_name = business_name;
	}
	public String[] getModel_nos() {
		return model_nos;
	}
	public void setModel_nos(String[] model_nos) {
		this.model_nos = model_nos;
	}
	
}
