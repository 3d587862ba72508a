/*
 * Pairs one scene_no string with whatever PageQueryActionRootInputBean carries; scene_no is stored
 * as given and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class SceneQueryLearnViewInputBean extends PageQueryActionRootInputBean {

	
	private String scene_no;

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	
}
