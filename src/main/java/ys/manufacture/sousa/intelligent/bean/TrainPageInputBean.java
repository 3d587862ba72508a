/*
 * Paged request bean for trainings that adds a scene number and a factor number to
 * PageQueryActionRootInputBean; unlike TrainListViewInputBean, it has no training type.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 * 
 *@see 训练分页入参
 */
public class TrainPageInputBean extends PageQueryActionRootInputBean {
	/**场景编号*/
	private String scene_no;
	/**因素编号*/
	private String factor_no;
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
	
}
