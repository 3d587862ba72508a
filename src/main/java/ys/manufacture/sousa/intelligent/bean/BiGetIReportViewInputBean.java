/*
 * Carries an array of RaqDataBean entries as the request input. The array is stored by reference,
 * not copied, and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.RaqDataBean;

public class BiGetIReportViewInputBean extends ActionRootInputBean {

	private RaqDataBean[] raq_data_bean;

	public RaqDataBean[] getRaq_data_bean() {
		return raq_data_bean;
	}

	public void setRaq_data_bean(RaqDataBean[] raq_data_bean) {
		this.raq_data_bean = raq_data_bean;
	}
}
