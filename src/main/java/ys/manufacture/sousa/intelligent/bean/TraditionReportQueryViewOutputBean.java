/*
 * Response bean for the traditional report view that pairs the report's frame tree, a ReportTree,
 * with its detail record, a SaTraditionReportInfo. The two are set separately, so either one may
 * be null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaTraditionReportInfo;
import ys.manufacture.sousa.intelligent.sbean.ReportTree;

/**
 * 
 *@see 查询传统报告视图
 */
public class TraditionReportQueryViewOutputBean extends ActionRootOutputBean {
	/**报告框架树*/
	private ReportTree report_tree;
	/**报告详情*/
	private SaTraditionReportInfo report_info;
	public ReportTree getReport_tree() {
		return report_tree;
	}
	public void setReport_tree(ReportTree report_tree) {
		this.report_tree = report_tree;
	}
	/**
	 * Returns the same detail object that was set, not a copy.
	 */
	public SaTraditionReportInfo getReport_info() {
		return report_info;
	}
	public void setReport_info(SaTraditionReportInfo report_info) {
		this.report_info = report_info;
	}
	
}
