/*
 * Input for a math graph request, naming values in node_name, pro_name, soc_name and method_name
 * and carrying a list of NGConditionBean conditions. Each field is stored and returned as given,
 * with no validation.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

public class MathGraphInputBean extends ActionRootInputBean {

	private String node_name;
	private String pro_name;
	private String soc_name;
	private String method_name;

	/**
	 * Stored by reference, and a null list and an empty list are kept as they are without being
	 * told apart.
	 */
	private List<NGConditionBean> condition_list;

	public String getSoc_name() {
		return this.soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getPro_name() {
		return this.pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}

	public String getNode_name() {
		return this.node_name;
	}

	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}

	public String getMethod_name() {
		return this.method_name;
	}

	public void setMethod_name(String method_name) {
		this.method_name = method_name;
	}

	public List<NGConditionBean> getCondition_list() {
		return this.condition_list;
	}

	public void setCondition_list(List<NGConditionBean> condition_list) {
		this.condition_list = condition_list;
	}

}
