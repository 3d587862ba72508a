/*
 * Input bean for a report-list query that carries two string keys, a category key in repCateId and
 * a report key in report_no, stored without checks.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 名称：BiQueryRepListInputBean.java 
 * 描述：查询报表列表入参
 * 类型：JAVA
 */
public class BiQueryRepListInputBean extends ActionRootInputBean  {

	private static final long serialVersionUID = 1L;
	/**
	 * 分类主键
	 */
	public static final String REPCATEID = "分类主键";
	private String repCateId;
	/**
	 * 报表主键
	 */
	public static final String REPORT_NO  = "报表主键";
	private String report_no;
	
	
	public String getRepCateId() {
		return repCateId;
	}
	public void setRepCateId(String repCateId) {
		this.repCateId = repCateId;
	}
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	
	
	
	
}
