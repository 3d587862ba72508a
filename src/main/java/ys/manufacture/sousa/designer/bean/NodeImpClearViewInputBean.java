/*
 * Input bean carrying one node_no string for a clear view action; it is null until setNode_no
 * runs.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeImpClearViewInputBean extends ActionRootInputBean {

	private String node_no;

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

}
