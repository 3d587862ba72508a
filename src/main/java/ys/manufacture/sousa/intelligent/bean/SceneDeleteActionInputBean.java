/*
 * Request to delete a scene that names it and a factor by number; it stores both strings without
 * checking either.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneDeleteActionInputBean extends ActionRootInputBean {
	private String scene_no;
    private String factor_no;
	public String getFactor_no() {
		return factor_no;
	}
	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	public String getScene_no() {
		return scene_no;
	}
	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
}
