/*
 * Request bean for the hot-spot algorithm view, holding a HOST_TYPE category, a node name, a
 * search key and a JaDateTime last_time. Each of the first three fields has a public constant
 * holding its Chinese display label.
 */
package ys.manufacture.sousa.browser.bean;

import com.wk.util.JaDateTime;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.browser.enu.HOST_TYPE;

public class SearchGetHostAlgoViewInputBean extends ActionRootInputBean {

	private HOST_TYPE host_type;
	public static final String HOST_TYPECN = "热点类别";

	public static final String HOST_NODE_NAMECN = "热点标签";
	private String host_node_name;

	public static final String SEARCH_KEYCN = "关键字";
	private String search_key;

	
	/**
	 * Unlike the other three fields, last_time has no label constant.
	 */
	private JaDateTime last_time;

	public HOST_TYPE getHost_type() {
		return host_type;
	}

	public void setHost_type(HOST_TYPE host_type) {
		this.host_type = host_type;
	}

	public String getHost_node_name() {
		return host_node_name;
	}

	public void setHost_node_name(String host_node_name) {
		this.host_node_name = host_node_name;
	}

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public JaDateTime getLast_time() {
		return last_time;
	}

	public void setLast_time(JaDateTime last_time) {
		this.last_time = last_time;
	}

}
