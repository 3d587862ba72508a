/*
 * Input listing the node names whose indicators and data are to be fetched.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 根据节点名查询节点指标(2)，返回节点数据画面入参VO
 */
public class SpringQueryNodeIndexDateViewInputBean extends ActionRootInputBean {

	/* 节点名集合*/
	private String [] node_name;

	/**
	 * Returns the array itself; null when unset.
	 */
	public String[] getNode_name() {
		return node_name;
	}

	public void setNode_name(String[] node_name) {
		this.node_name = node_name;
	}

}
