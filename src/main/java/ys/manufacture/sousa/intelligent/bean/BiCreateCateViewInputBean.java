/*
 * Carries one category name as the request input. It is null until set, and no blank or length
 * check is made here.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiCreateCateViewInputBean extends ActionRootInputBean{
	private String cate_name;

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	
	
}
