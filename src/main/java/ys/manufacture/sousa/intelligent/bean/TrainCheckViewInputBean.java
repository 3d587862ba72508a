/*
 * Request bean for the training check view; it carries only the factor batch number to look up.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 训练检查视图入参
 */
public class TrainCheckViewInputBean extends ActionRootInputBean {
	/**因素批次号*/
	private String batch_no;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	

}
