/*
 * Request bean carrying an array of node names; the getter returns the stored array itself.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchGetNodeCypherActionInputBean extends ActionRootInputBean {

	private String[] node_name;

	public String[] getNode_name() {
		return node_name;
	}

	public void setNode_name(String[] node_name) {
		this.node_name = node_name;
	}

}
