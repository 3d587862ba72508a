/*
 * Pairs a node name with a date field name. Both strings are stored exactly as given and start
 * null.
 */
package ys.manufacture.sousa.designer.sbean;

public class NodeDateBean {
	/**忆识节点名称**/
	private String node_cm_name;
	private String date_fname;
	public String getNode_cm_name() {
		return node_cm_name;
	}
	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
	public String getDate_fname() {
		return date_fname;
	}
	public void setDate_fname(String date_fname) {
		this.date_fname = date_fname;
	}
	 
}
