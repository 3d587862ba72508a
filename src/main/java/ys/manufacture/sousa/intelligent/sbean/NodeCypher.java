/*
 * Pairs a node_name with a cypher string, both plain fields set and read with no checks.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class NodeCypher {
	private String node_name;
	private String cypher;

	public String getNode_name() {
		return node_name;
	}

	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}

	public String getCypher() {
		return cypher;
	}

	public void setCypher(String cypher) {
		this.cypher = cypher;
	}

}
