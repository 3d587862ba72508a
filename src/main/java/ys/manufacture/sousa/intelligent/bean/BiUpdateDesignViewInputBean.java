/*
 * Input bean for changing a board's page settings: a board key, an array of ShowReportNoBean
 * entries and a refresh interval. The interval is kept as a string, so no numeric range or unit is
 * checked here.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.ShowReportNoBean;

/**
 *名称：BiUpdateDesignViewInputBean.java 
 *描述：报表页面配置修改传参Bean
 *类型：JAVA
*/
public class BiUpdateDesignViewInputBean extends ActionRootInputBean {
	private String  board_no;

	public String getBoard_no() {
		return board_no;
	}

	public void setBoard_no(String board_no) {
		this.board_no = board_no;
	}

	private ShowReportNoBean[] showReportNoBean;
	private String refresh_interval;

	public String getRefresh_interval() {
		return refresh_interval;
	}

	public void setRefresh_interval(String refresh_interval) {
		this.refresh_interval = refresh_interval;
	}

	public ShowReportNoBean[] getShowReportNoBean() {
		return showReportNoBean;
	}

	/**
	 * Stores the caller's array by reference; a null argument clears the report list.
	 */
	public void setShowReportNoBean(ShowReportNoBean[] showReportNoBean) {
		this.showReportNoBean = showReportNoBean;
	}

	
	
}
