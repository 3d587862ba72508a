/*
 * Output bean for a single-business query, wrapping one SaBusinessBean that stays null until it is
 * set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiQueryBusinessDetaiOutputBean extends ActionRootOutputBean {
	/**
	 * 序列化id
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 组装出参，单笔业务查询
	 */
	private SaBusinessBean sa_business_bean;
	public SaBusinessBean getSa_business_bean() {
		return sa_business_bean;
	}
	/**
	 * Stores the given bean reference as it is; passing null clears the result.
	 */
	public void setSa_business_bean(SaBusinessBean sa_business_bean) {
		this.sa_business_bean = sa_business_bean;
	}
	

}
