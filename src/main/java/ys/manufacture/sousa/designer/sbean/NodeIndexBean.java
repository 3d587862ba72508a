/*
 * Pairs a node name with an index name. Both strings are stored exactly as given and start null.
 */
package ys.manufacture.sousa.designer.sbean;

public class NodeIndexBean {
	/**忆识节点名称**/
	private String node_cm_name;
	private String indx_name;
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
	 
}
