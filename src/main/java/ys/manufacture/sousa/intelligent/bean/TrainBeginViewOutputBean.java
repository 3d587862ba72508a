/*
 * Response bean for the start-training view that carries back a single batch number string.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 *@see 开始训练视图出参
 */
public class TrainBeginViewOutputBean extends ActionRootOutputBean {
	/**训练批次号*/
	private String batch_no;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	
}
