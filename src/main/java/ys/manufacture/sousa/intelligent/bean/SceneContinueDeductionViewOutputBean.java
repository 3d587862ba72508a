/*
 * Response returning a BatchBean array for a continued deduction; the getter returns the stored
 * array itself, not a copy.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneContinueDeductionViewOutputBean extends ActionRootOutputBean {
	private BatchBean[] batchBeans;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
