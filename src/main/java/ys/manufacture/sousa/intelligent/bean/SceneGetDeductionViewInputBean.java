/*
 * Request to fetch deduction data for one scene, identified only by its scene number, which is
 * null if not set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneGetDeductionViewInputBean extends ActionRootInputBean {
	private String scene_no;

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
}
