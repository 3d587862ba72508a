/*
 * Input carrying a list of NodesProsBean entries that each describe a node's properties.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.NodesProsBean;

public class SpringQueryNodeProViewInputBean extends
		ActionRootInputBean {

	/**
	 * Null until set; duplicates and empty lists are not rejected.
	 */
	private List<NodesProsBean> nodes_pros;

	public List<NodesProsBean> getNodes_pros() {
		return nodes_pros;
	}

	public void setNodes_pros(List<NodesProsBean> nodes_pros) {
		this.nodes_pros = nodes_pros;
	}



}
