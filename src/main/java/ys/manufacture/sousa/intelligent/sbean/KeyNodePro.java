/*
 * Ties a key and a type string to a NodeProName value. Only plain accessors exist, with no
 * validation or defaults, so unset fields stay null.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class KeyNodePro {
	private String key;
	private String type;
	private NodeProName node_pro;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public NodeProName getNode_pro() {
		return node_pro;
	}

	public void setNode_pro(NodeProName node_pro) {
		this.node_pro = node_pro;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
