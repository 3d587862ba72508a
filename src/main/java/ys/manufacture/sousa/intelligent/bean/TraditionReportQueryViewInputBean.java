/*
 * Request bean for the traditional report view, made up of a report node number and a
 * REPORT_FRAME_TYPE; both stay null unless they are set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.REPORT_FRAME_TYPE;

/**
 * 
 *@see 查询传统报告视图
 */
public class TraditionReportQueryViewInputBean extends ActionRootInputBean {
	/**传统方式结果分析报告编号*/
	private String node_no;
	/**报告框架类型*/
	private REPORT_FRAME_TYPE report_frame_type;
	public String getNode_no() {
		return node_no;
	}
	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
	/**
	 * Null when the caller never set a frame type, because this bean supplies no default.
	 */
	public REPORT_FRAME_TYPE getReport_frame_type() {
		return report_frame_type;
	}
	public void setReport_frame_type(REPORT_FRAME_TYPE report_frame_type) {
		this.report_frame_type = report_frame_type;
	}
	
}
