/*
 * Input holding a single scene_no string on top of ActionRootInputBean; it stays null unless the
 * setter is called.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneQueryFactorViewInputBean extends ActionRootInputBean {

	private String scene_no;

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	
}
