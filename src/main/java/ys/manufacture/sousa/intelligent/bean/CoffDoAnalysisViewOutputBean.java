/*
 * Response bean for the CoffDoAnalysisView action that returns a single batch_no string on the
 * framework action output base; the string is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class CoffDoAnalysisViewOutputBean extends ActionRootOutputBean {
	private String batch_no;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	
}
