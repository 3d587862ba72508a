/*
 * Carries two separate BatchBean arrays back from an action, on top of ActionRootOutputBean; each
 * getter returns the same array its setter stored, or null if never set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneGetDeductionViewOutputBean extends ActionRootOutputBean {

	private BatchBean[] batchBeans ;
	
	/**
	 * This array is independent of batchBeans, so setting one never fills or clears the other.
	 */
	private BatchBean[] batchNo ;


	public BatchBean[] getBatchNo() {
		return batchNo;
	}

	public void setBatchNo(BatchBean[] batchNo) {
		this.batchNo = batchNo;
	}

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
}
