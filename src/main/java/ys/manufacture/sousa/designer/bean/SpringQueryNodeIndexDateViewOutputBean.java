/*
 * Response holding two separate lists, one of node indicators and one of actual node data. Nothing
 * links entries across the two lists by position.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.sbean.NodeDateBean;
import ys.manufacture.sousa.designer.sbean.NodeIndexBean;

public class SpringQueryNodeIndexDateViewOutputBean extends ActionRootOutputBean {

	/*节点指标集合*/
	private List<NodeIndexBean> indexList;
	/*节点实际数据集合*/
	private List<NodeDateBean> dateList;

	/**
	 * Null until set; no empty-list default.
	 */
	public List<NodeIndexBean> getIndexList() {
		return indexList;
	}

	public void setIndexList(List<NodeIndexBean> indexList) {
		this.indexList = indexList;
	}

	/**
	 * Null until set, like indexList.
	 */
	public List<NodeDateBean> getDateList() {
		return dateList;
	}

	public void setDateList(List<NodeDateBean> dateList) {
		this.dateList = dateList;
	}
}
