/*
 * Output returning an array of BatchBean; the getter gives back the same array object the setter
 * stored, or null if it was never set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneReverseDeductionViewOutputBean extends ActionRootOutputBean {

	private BatchBean[] batchBeans ;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
