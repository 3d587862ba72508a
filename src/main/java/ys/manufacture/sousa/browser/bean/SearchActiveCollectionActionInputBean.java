/*
 * Request bean for an active-collection action, carrying a search key and algorithm text on top of
 * the framework's ActionRootInputBean fields.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchActiveCollectionActionInputBean extends ActionRootInputBean {

	private String search_key;

	private String algo_text;

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public String getAlgo_text() {
		return algo_text;
	}

	public void setAlgo_text(String algo_text) {
		this.algo_text = algo_text;
	}
}
