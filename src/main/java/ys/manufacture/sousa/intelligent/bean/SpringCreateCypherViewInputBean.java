/*
 * Input carrying node names as a String array; the array is stored as given, so null, empty or
 * duplicate names reach the action unchanged.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringCreateCypherViewInputBean extends ActionRootInputBean {

	private String[] node_names;

	public String[] getNode_names() {
		return node_names;
	}

	public void setNode_names(String[] node_names) {
		this.node_names = node_names;
	}
	
}
