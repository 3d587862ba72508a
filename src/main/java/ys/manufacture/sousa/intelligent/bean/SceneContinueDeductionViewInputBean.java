/*
 * Request to continue a deduction, identifying the batch, factor and scene by their numbers. The
 * bean only stores the three strings and does not check that they are present or belong together.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneContinueDeductionViewInputBean extends ActionRootInputBean {
    private String batch_no;  //批次编号
    private String factor_no;  //因子编号
	private String scene_no;
	public String getScene_no() {
		return scene_no;
	}
	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	public String getFactor_no() {
		return factor_no;
	}
	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	public String getBatch_no() {
		return batch_no;
	}
	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
}
