/*
 * Request bean holding two independent string arrays, search_key_list and node_name; nothing here
 * ties their lengths or order together.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchGetRelationsAnalysisViewInputBean extends ActionRootInputBean {

	private String[] search_key_list;

	public String[] getSearch_key_list() {
		return search_key_list;
	}

	public void setSearch_key_list(String[] search_key_list) {
		this.search_key_list = search_key_list;
	}

	private String[] node_name;

	public String[] getNode_name() {
		return node_name;
	}

	public void setNode_name(String[] node_name) {
		this.node_name = node_name;
	}
}
