/*
 * Groups one node name with a list of ProNamesBean entries, each a property name with its values,
 * so one node carries several multi-valued properties.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;

public class NodesProBean {

	private String node_name;
	private List<ProNamesBean> pro_names; 
	public String getNode_name() {
		return node_name;
	}
	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}
	public List<ProNamesBean> getPro_names() {
		return pro_names;
	}
	public void setPro_names(List<ProNamesBean> pro_names) {
		this.pro_names = pro_names;
	}
	@Override
	public String toString() {
		// List printing calls each entry's own toString, so the output shows every property and
		// its values.
		return "NodesProBean [node_name=" + node_name + ", pro_names=" + pro_names + "]";
	}
	
	
}
