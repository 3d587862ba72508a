/*
 * Request bean holding two endpoints, from and to, each described by a node name and a search key,
 * plus a level; the fields keep their names as declared, including from_searh_key.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchGetShortestCypherActionInputBean extends ActionRootInputBean {
	private String from_node_name;
	private String to_node_name;
	/**
	 * level is kept as a String; this bean does no parsing or range check on it.
	 */
	private String level;
	private String from_searh_key;
	private String to_search_key;

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getTo_node_name() {
		return to_node_name;
	}

	public void setTo_node_name(String to_node_name) {
		this.to_node_name = to_node_name;
	}

	public String getFrom_node_name() {
		return from_node_name;
	}

	public void setFrom_node_name(String from_node_name) {
		this.from_node_name = from_node_name;
	}

	public String getFrom_searh_key() {
		return from_searh_key;
	}

	public void setFrom_searh_key(String from_searh_key) {
		this.from_searh_key = from_searh_key;
	}

	public String getTo_search_key() {
		return to_search_key;
	}

	public void setTo_search_key(String to_search_key) {
		this.to_search_key = to_search_key;
	}

}
