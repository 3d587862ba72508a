/*
 * Input for creating a pedigree chart. It holds the chart's name, its module name and the names of
 * the nodes it contains.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringPdgCreateViewInputBean  extends ActionRootInputBean{

	/*谱系图对象名*/
	private String pedigree_name;
	/*所属模块*/
	private String soc_name;
	/*节点对象*/
	private String[] node_names;
	public String getPedigree_name() {
		return pedigree_name;
	}
	public void setPedigree_name(String pedigree_name) {
		this.pedigree_name = pedigree_name;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	/**
	 * Returns the stored array reference, so changes to it also change this bean's state; a null
	 * or empty array is not rejected.
	 */
	public String[] getNode_names() {
		return node_names;
	}
	public void setNode_names(String[] node_names) {
		this.node_names = node_names;
	}

}
