/*
 * Links a node name, an index name and a date field name in one record. Each field is set and read
 * on its own, with no check that they belong together.
 */
package ys.manufacture.sousa.designer.sbean;

public class NodeIndexDateBean {
	/**忆识节点名称**/
	private String node_cm_name;
	private String indx_name;
	private String date_fname;
	public String getNode_cm_name() {
		return node_cm_name;
	}
	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
	public String getIndx_name() {
		return indx_name;
	}
	public void setIndx_name(String indx_name) {
		this.indx_name = indx_name;
	}
	public String getDate_fname() {
		return date_fname;
	}
	public void setDate_fname(String date_fname) {
		this.date_fname = date_fname;
	}
	/**
	 * Prints the three fields in declaration order, and a field that was never set shows as null.
	 */
	@Override
	public String toString() {
		return "NodeIndexDateBean [node_cm_name=" + node_cm_name + ", indx_name=" + indx_name + ", date_fname="
				+ date_fname + "]";
	}
	 
	 
}
