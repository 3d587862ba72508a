/*
 * Paged query input that adds csv_name, node_cm_name and node_no strings to
 * PageQueryActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class NodeImpInfoQueryPageViewInputBean extends
		PageQueryActionRootInputBean {
	private static final long serialVersionUID = -107601167701750407L;

	private String csv_name;

	private String node_cm_name;

	private String node_no;

	public String getCsv_name() {
		return csv_name;
	}

	/**
	 * The argument is named node_name but is stored into csv_name, so this setter writes only
	 * csv_name.
	 */
	public void setCsv_name(String node_name) {
		this.csv_name = node_name;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
}
