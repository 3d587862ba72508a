/*
 * Request bean naming a node by number and by name, and giving an upload path, a download path and
 * a node property list, all as plain strings that are null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeCheckOutActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = -5592096462211386690L;

	private String upload_path;

	private String download_path;

	/**
	 * The property list is a single string rather than the array form used in
	 * NodeCreateActionInputBean, and this class does no splitting or parsing of it.
	 */
	private String node_pro_list;

	private String node_no;

	private String node_cm_name;

	public String getUpload_path() {
		return upload_path;
	}

	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}

	public String getDownload_path() {
		return download_path;
	}

	public void setDownload_path(String download_path) {
		this.download_path = download_path;
	}

	public String getNode_pro_list() {
		return node_pro_list;
	}

	public void setNode_pro_list(String node_pro_list) {
		this.node_pro_list = node_pro_list;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
}
