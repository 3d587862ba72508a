/*
 * Paged query input that adds one node_name string to PageQueryActionRootInputBean; the paging
 * values come from that base class.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class NodeGetPageViewActionInputBean extends
		PageQueryActionRootInputBean {
	private static final long serialVersionUID = -107601167701750407L;

	private String node_name;

	public String getNode_name() {
		return node_name;
	}

	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}
}
