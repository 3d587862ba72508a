/*
 * Paged request bean for the training list; it adds a scene number, a factor number and a training
 * type to PageQueryActionRootInputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class TrainListViewInputBean extends PageQueryActionRootInputBean {
	/**场景编号*/
	private String scene_no;
	/**因素编号*/
	private String factor_no;
	/** 训练类型 */
	private int train_type;

	/**
	 * A primitive int, so a request that never sets the training type carries 0.
	 */
	public int getTrain_type() {
		return train_type;
	}

	public void setTrain_type(int train_type) {
		this.train_type = train_type;
	}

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
