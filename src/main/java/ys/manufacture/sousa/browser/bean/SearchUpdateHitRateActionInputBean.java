/*
 * Request bean identifying a hit-rate update by search key and algo_no, both held as strings.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchUpdateHitRateActionInputBean extends ActionRootInputBean {

	private String search_key;

	private String algo_no;

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public String getAlgo_no() {
		return algo_no;
	}

	public void setAlgo_no(String algo_no) {
		this.algo_no = algo_no;
	}
}
