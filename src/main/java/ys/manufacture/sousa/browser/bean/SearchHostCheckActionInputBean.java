/*
 * Request bean naming a HOST_TYPE category and a search key for a host check.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.browser.enu.HOST_TYPE;

public class SearchHostCheckActionInputBean extends ActionRootInputBean {

	private HOST_TYPE host_type;

	private String search_key;

	public HOST_TYPE getHost_type() {
		return host_type;
	}

	public void setHost_type(HOST_TYPE host_type) {
		this.host_type = host_type;
	}

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

}
