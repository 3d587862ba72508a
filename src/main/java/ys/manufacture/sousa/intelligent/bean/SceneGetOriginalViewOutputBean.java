/*
 * Adds one BatchBean array to the paging output base class; the array reference is stored and
 * returned as given and stays null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

public class SceneGetOriginalViewOutputBean extends PageQueryActionRootOutputBean {

	private BatchBean[] batchBeans ;

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
}
