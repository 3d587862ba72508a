/*
 * Paging output holding two BatchBean arrays whose fields and accessors differ only by a trailing
 * s; both keep the caller's array reference and are null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BatchBean;

/**
 * 场景-查询批次输出参数
 */
public class SceneQueryBatchViewOutputBean extends PageQueryActionRootOutputBean {

	/**实体bean**/
	private BatchBean[] batchBeans;
	
	/**实体bean**/
	private BatchBean[] batchBean ;

	/**
	 * These accessors read and write only batchBean, never batchBeans, so a caller must pick the
	 * right pair by name.
	 */
	public BatchBean[] getBatchBean() {
		return batchBean;
	}

	public void setBatchBean(BatchBean[] batchBean) {
		this.batchBean = batchBean;
	}

	public BatchBean[] getBatchBeans() {
		return batchBeans;
	}

	public void setBatchBeans(BatchBean[] batchBeans) {
		this.batchBeans = batchBeans;
	}
	
}
