/*
 * Request bean that names, by node_no, the traditional report a delete action should remove.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 
 *@see 传统方式结果分析删除报告入参
 */
public class TraditionReportDeleteActionInputBean extends ActionRootInputBean {
	/**报告节点编号*/
	private String node_no;

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
	
}
