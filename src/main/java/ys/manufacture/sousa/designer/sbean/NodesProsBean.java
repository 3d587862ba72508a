/*
 * Flat form of a node's properties: one node name with a plain list of property names, with no
 * values attached. The list is kept as the caller passed it.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;

public class NodesProsBean {

	private String node_name;
	private List<String> pro_names;
	
	public String getNode_name() {
		return node_name;
	}
	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}
	public List<String> getPro_names() {
		return pro_names;
	}
	public void setPro_names(List<String> pro_names) {
		this.pro_names = pro_names;
	}
	@Override
	public String toString() {
		return "NodesProsBean [node_name=" + node_name + ", pro_names=" + pro_names + "]";
	}
	 
	
	
}
