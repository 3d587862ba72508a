/*
 * Response bean returning a single node_cypher string alongside the ActionRootOutputBean fields.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SearchGetNodeCypherActionOutputBean extends ActionRootOutputBean {

	private String node_cypher;

	public String getNode_cypher() {
		return node_cypher;
	}

	public void setNode_cypher(String node_cypher) {
		this.node_cypher = node_cypher;
	}

}
