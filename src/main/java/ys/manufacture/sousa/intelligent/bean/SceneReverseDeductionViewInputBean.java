/*
 * Input that hands an array of BatchBean to an action; the array reference is kept as given, and
 * the setter accepts null or an empty array.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneReverseDeductionViewInputBean extends ActionRootInputBean {

	private BatchBean[] batchBeans ;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
