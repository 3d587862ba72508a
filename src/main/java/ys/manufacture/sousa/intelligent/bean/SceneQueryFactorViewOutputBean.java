/*
 * Output holding a FactorBean array on top of ActionRootOutputBean; the getter returns the same
 * array reference the setter stored, or null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;

public class SceneQueryFactorViewOutputBean extends ActionRootOutputBean {

	private FactorBean[] factorBeans ;

	public FactorBean[] getFactorBeans() {
		return factorBeans;
	}

	public void setFactorBeans(FactorBean[] factorBeans) {
		this.factorBeans = factorBeans;
	}

	
}
