/*
 * Input bean carrying one report key, report_no, and nothing else; the value is stored unchecked.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 *名称：BiReadFileViewInputBean.java 
 *描述：通过文件名获取json文件入参
 *类型：JAVA
*/
public class BiReadFileViewInputBean extends ActionRootInputBean {
	/**
	 * 报表主键
	 */
	private String report_no;

	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
}
