/*
 * Response bean for the training check view that returns an array of FactorBean entries; the array
 * reference is stored and handed back unchanged.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;

/**
 * 训练检查视图出参
 */
public class TrainCheckViewOutputBean extends ActionRootOutputBean {
	private FactorBean[] beans;

	public FactorBean[] getBeans() {
		return beans;
	}

	public void setBeans(FactorBean[] beans) {
		this.beans = beans;
	}
	

}
