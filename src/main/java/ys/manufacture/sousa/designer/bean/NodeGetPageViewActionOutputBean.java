/*
 * Paged query output holding a list of SaNodeInfo records and an array of SaNodeProBean entries,
 * both passed in and out by reference through plain accessors.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeInfo;

public class NodeGetPageViewActionOutputBean extends
		PageQueryActionRootOutputBean {
	private static final long serialVersionUID = -4652459637948884237L;

	private List<SaNodeInfo> sa_node_infos;

	// 节点属性
	private SaNodeProBean[] node_pro_lst;

	public List<SaNodeInfo> getSa_node_infos() {
		return sa_node_infos;
	}

	public void setSa_node_infos(List<SaNodeInfo> sa_node_infos) {
		this.sa_node_infos = sa_node_infos;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes this bean's
	 * contents too.
	 */
	public SaNodeProBean[] getNode_pro_lst() {
		return node_pro_lst;
	}

	public void setNode_pro_lst(SaNodeProBean[] node_pro_lst) {
		this.node_pro_lst = node_pro_lst;
	}

}
