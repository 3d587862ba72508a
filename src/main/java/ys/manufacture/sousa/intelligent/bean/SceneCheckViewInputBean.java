/*
 * Request for a scene check view that names the scene and the factor by their numbers; both are
 * null unless the caller sets them.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneCheckViewInputBean extends ActionRootInputBean {
	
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
