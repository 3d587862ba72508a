/*
 * Paged output bean for a multi-business query: it extends PageQueryActionRootOutputBean and adds
 * one list of SaBusinessDetailBean rows alongside whatever the paging base class holds.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;

/**
 * 名称：BiQueryBusinessDetailListOutputBean.java
 * 类型：JAVA
 */
public class BiQueryBusinessDetailListOutputBean extends PageQueryActionRootOutputBean {
	private static final long serialVersionUID = 1L;
	/**
	 * 多笔业务查询，组装出参
	 */
	private List<SaBusinessDetailBean> sa_business_detail_bean;

	public List<SaBusinessDetailBean> getSa_business_detail_bean() {
		return sa_business_detail_bean;
	}

	/**
	 * Keeps the list reference itself, not a copy; null means no rows were set.
	 */
	public void setSa_business_detail_bean(List<SaBusinessDetailBean> sa_business_detail_bean) {
		this.sa_business_detail_bean = sa_business_detail_bean;
	}
	
}
