/*
 * Holds the inputs of a relationship check-out action: upload and download paths, node_no,
 * rel_cm_name and node_pro_list. Each is a plain String with a getter and setter and no checks.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelCheckOutActionInputBean extends ActionRootInputBean{
	
	private static final long serialVersionUID = -5592096462211386690L;
	private String upload_path;//文件上传路径
	private String download_path;//文件下载路径
	/**
	 * Kept as one flattened String rather than a list, so splitting it into single properties is
	 * left to the code that reads it.
	 */
	private String node_pro_list;//节点属性List转String
	private String node_no;//节点編號
	private String rel_cm_name;//关系数据模型名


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

	public String getRel_cm_name() {
		return rel_cm_name;
	}

	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
}
