/*
 * Pairs one node's SaNodeInfo with an array of its SaNodeProInfo properties. No check links the
 * two, so callers must keep the array consistent with the node.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;

public class SaNodeProBean {

	/**
	 * node节点对象类
	 */
	private SaNodeInfo node_info;

	/**
	 * node节点属性对象
	 */
	private SaNodeProInfo [] pro_list;

	/**
	 * Returns the stored array itself, so changes to its elements show through this bean.
	 */
	public SaNodeProInfo[] getPro_list() {
		return pro_list;
	}

	public void setPro_list(SaNodeProInfo[] pro_list) {
		this.pro_list = pro_list;
	}

	public SaNodeInfo getNode_info() {
		return node_info;
	}

	public void setNode_info(SaNodeInfo node_info) {
		this.node_info = node_info;
	}

}
