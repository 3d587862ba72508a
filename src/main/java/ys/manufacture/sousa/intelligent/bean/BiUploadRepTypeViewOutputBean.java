/*
 * Output bean returning a list of strings under upload_patch; the list is null until set and is
 * stored by reference.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 *名称：BiUploadRepTypeViewOutputBean.java 类型：JAVA
 */
public class BiUploadRepTypeViewOutputBean extends ActionRootOutputBean {

	private List<String> upload_patch;

	public List<String> getUpload_patch() {
		return upload_patch;
	}

	public void setUpload_patch(List<String> upload_patch) {
		this.upload_patch = upload_patch;
	}
}
