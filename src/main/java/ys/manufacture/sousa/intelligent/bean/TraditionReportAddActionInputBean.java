/*
 * Holds the values that an add-report action reads in the traditional result-analysis flow. Each
 * setter stores its value as given, with no validation or default, so any field may still be null
 * when the action runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.REPORT_FRAME_TYPE;

/**
 * 
 *@see 传统方式结果分析新增报告入参
 */
public class TraditionReportAddActionInputBean extends ActionRootInputBean {
	/**本地文件路径*/
	private String upload_path;
	/**挂载点*/
	private String node_no;
	/**报告名称*/
	private String report_name;
	/**报告框架类型*/
	private REPORT_FRAME_TYPE report_frame_type;
	public String getUpload_path() {
		return upload_path;
	}
	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}
	public String getNode_no() {
		return node_no;
	}
	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	/**
	 * The frame type is an enum, so this field can only hold a REPORT_FRAME_TYPE constant or null,
	 * unlike the free-text string fields above.
	 */
	public REPORT_FRAME_TYPE getReport_frame_type() {
		return report_frame_type;
	}
	public void setReport_frame_type(REPORT_FRAME_TYPE report_frame_type) {
		this.report_frame_type = report_frame_type;
	}
	
}
