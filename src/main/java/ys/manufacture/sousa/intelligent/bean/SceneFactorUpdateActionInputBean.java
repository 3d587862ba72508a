/*
 * Request to update factors, carrying a BatchBean array that the getter returns as the same stored
 * reference, not a copy.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneFactorUpdateActionInputBean extends ActionRootInputBean {
	private BatchBean[] batchBeans;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
