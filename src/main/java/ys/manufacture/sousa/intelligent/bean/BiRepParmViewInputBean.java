/*
 * Input bean carrying an array of report file names for the parameter query; the array is null
 * until set and is stored by reference.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 *名称：BiRepParmViewInputBean.java 
 *描述：报表参数接口入参Bean
 *类型：JAVA
*/
public class BiRepParmViewInputBean extends ActionRootInputBean {
	private String[] report_file;

	public String[] getReport_file() {
		return report_file;
	}

	public void setReport_file(String[] report_file) {
		this.report_file = report_file;
	}


}
