/*
 * Response bean for the training import view, returning FactorBean entries as an array that is
 * stored and returned by reference.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;

public class TrainImportViewOutputBean extends ActionRootOutputBean {
	private FactorBean[] beans;

	public FactorBean[] getBeans() {
		return beans;
	}

	public void setBeans(FactorBean[] beans) {
		this.beans = beans;
	}
	
}
