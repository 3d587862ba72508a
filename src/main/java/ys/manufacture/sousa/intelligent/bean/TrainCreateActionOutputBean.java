/*
 * Response bean for the create-training action that returns the factor batch number as a string.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 新建训练出参
 */
public class TrainCreateActionOutputBean extends ActionRootOutputBean {
	/**因素批次号*/
	private String batch_no;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	

}
