/*
 * Request bean for the training output check-out view, which identifies the run only by the factor
 * batch number.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 
 *@see 训练输出查看视图入参
 */
public class TrainCheckOutViewInputBean extends ActionRootInputBean {
	/**因素批次号*/
	private String batch_no;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
}
