/*
 * Input bean for a report reload whose only payload is an array of RaqDataBean, the same type that
 * BiRepParmViewOutputBean returns, so that output can be passed straight in.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.RaqDataBean;

/**
 * 名称：BiReloadRepInputBean.java 类型：JAVA
 */
public class BiReloadRepInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = 1L;
	/**
	 * @Fields raq_data_bean : 编译RAQ文件需要的基本信息
	 */
	private RaqDataBean[] raq_data_bean;

	public RaqDataBean[] getRaq_data_bean() {
		return raq_data_bean;
	}

	/**
	 * Stores the array reference itself, so elements the caller changes later show through.
	 */
	public void setRaq_data_bean(RaqDataBean[] raq_data_bean) {
		this.raq_data_bean = raq_data_bean;
	}

}
