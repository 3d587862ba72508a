/*
 * Request bean for the paged CoffPageView query, adding one scene_no string to the framework
 * page-query input base; the string is null when not set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class CoffPageViewInputBean extends PageQueryActionRootInputBean {
	private String scene_no;

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	
	
}
