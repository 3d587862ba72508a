/*
 * Response for a forward deduction returning a BatchBean array; the array set here is the one
 * returned, and no copy is made.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneForwardDeductionViewOutputBean extends ActionRootOutputBean {
	private BatchBean[] batchBeans;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
