/*
 * Input for querying node data. It carries a node name, a property name, a module name and a list
 * of NGConditionBean conditions. The condition list is package-private, so classes in this package
 * can read or replace it without going through the accessors.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

public class SpringQueryNodeDataViewInputBean extends ActionRootInputBean {

	/*节点名称*/
	private String node_name ;
	/*节点属性*/
	private String pro_name;
	/*模块名称*/
	private String soc_name;

	/*条件集合*/
	List<NGConditionBean> condtions ;
	/**
	 * @return condtions
	 */
	public List<NGConditionBean> getCondtions() {
		return condtions;
	}

	/**
	 * @param condtions 要设置的 condtions
	 */
	public void setCondtions(List<NGConditionBean> condtions) {
		// Stores the given reference as is; null or empty lists are accepted without checks.
		this.condtions = condtions;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	/**
	 * Node name is stored unchecked and may be null.
	 */
	public String getNode_name() {

		return node_name;
	}
	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}

}
