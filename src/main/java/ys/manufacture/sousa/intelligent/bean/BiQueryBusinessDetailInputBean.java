/*
 * Input bean carrying one key, business_no, which names the business whose details are requested.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 名称：BiQueryBusinessDetailInputBean.java 描述：查询业务详细信息入参Bean 类型：JAVA
 */
public class BiQueryBusinessDetailInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 1L;
	/**
	 * 业务唯一标识
	 */
	private String business_no;

	public String getBusiness_no() {
		return business_no;
	}

	/**
	 * No trimming or validation happens here, so a null or empty value passes through unchanged.
	 */
	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}

}
