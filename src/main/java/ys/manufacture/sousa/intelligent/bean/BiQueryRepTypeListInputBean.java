/*
 * Input bean carrying a single report key, report_no, stored as given with no validation.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 名称：BiQueryRepTypeListInputBean.java 
 * 描述：查询结果集下数据集信息入参
 * 类型：JAVA
 */
public class BiQueryRepTypeListInputBean extends ActionRootInputBean  {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 报表主键
	 */
	public static final String REPORT_NO  = "报表主键";
	private String report_no;

	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	
	
}
