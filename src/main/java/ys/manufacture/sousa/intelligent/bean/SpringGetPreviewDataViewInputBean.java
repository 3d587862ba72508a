/*
 * Holds a preview-data request: a data source name, a list of node property entries and a list of
 * conditions. The lists are stored and returned by reference, so later changes made through either
 * side show up in the bean.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.ConditionNeo4j;
import ys.manufacture.sousa.intelligent.sbean.KeyNodePro;

/**
 * the spring of interface to get preview data(for neo4j)
 */
public class SpringGetPreviewDataViewInputBean extends ActionRootInputBean {

	/**
	 * data source name
	 */
	private String soc_name;
	
	private List<KeyNodePro> node_pro_name;
	
	/**
	 * Stays null, not empty, when no conditions are set.
	 */
	private List<ConditionNeo4j> condition;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public List<KeyNodePro> getNode_pro_name() {
		return node_pro_name;
	}

	public void setNode_pro_name(List<KeyNodePro> node_pro_name) {
		this.node_pro_name = node_pro_name;
	}

	public List<ConditionNeo4j> getCondition() {
		return condition;
	}

	public void setCondition(List<ConditionNeo4j> condition) {
		this.condition = condition;
	}
	
	
}
