/*
 * Output bean for a report reload, returning an array of BiReLoadOutputParam entries, each pairing
 * a file name with JSON strings; the array is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 名称：BiReloadRepOutputBean.java
 * 类型：JAVA
 */
public class BiReloadRepOutputBean extends ActionRootOutputBean {
	private static final long serialVersionUID = 1L;
	/**
	 *对应数据
	 */
	private BiReLoadOutputParam[] report_data;
	public BiReLoadOutputParam[] getReport_data() {
		return report_data;
	}
	public void setReport_data(BiReLoadOutputParam[] report_data) {
		this.report_data = report_data;
	}
}
