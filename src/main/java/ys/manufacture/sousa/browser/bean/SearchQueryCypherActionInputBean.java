/*
 * Request bean combining a single search key with arrays of node names and relation names; either
 * array stays null until its setter is called.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchQueryCypherActionInputBean extends ActionRootInputBean {

	private String search_key;

	private String[] node_name;
	private String[] rel_name;

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public String[] getNode_name() {
		return node_name;
	}

	public void setNode_name(String[] node_name) {
		this.node_name = node_name;
	}

	public String[] getRel_name() {
		return rel_name;
	}

	public void setRel_name(String[] rel_name) {
		this.rel_name = rel_name;
	}
}
