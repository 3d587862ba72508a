/*
 * Output bean returning report parameters as an array of RaqDataBean, the same type that
 * BiReloadRepInputBean accepts; the array is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.RaqDataBean;

/**
 *名称：BiRepParmViewOutputBean.java 
 *描述：报表参数接口出参Bean
 *类型：JAVA
*/
public class BiRepParmViewOutputBean extends ActionRootOutputBean {
	private RaqDataBean[] raqDataBean;

	public RaqDataBean[] getRaqDataBean() {
		return raqDataBean;
	}

	public void setRaqDataBean(RaqDataBean[] raqDataBean) {
		this.raqDataBean = raqDataBean;
	}

	
}
