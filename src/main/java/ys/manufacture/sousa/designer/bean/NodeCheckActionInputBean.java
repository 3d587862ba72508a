/*
 * Request bean with one node number field, the only thing it adds to ActionRootInputBean besides a
 * serialization version.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeCheckActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 7499295585280175789L;

	private String node_no;

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
}
