/*
 * Request for a forward deduction carrying a BatchBean array, with the same shape as the forward
 * deduction response.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneForwardDeductionViewInputBean extends ActionRootInputBean {
	private BatchBean[] batchBeans;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
