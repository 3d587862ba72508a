/*
 * Response bean for the FactorDetailView action returning one SaFactorDefinitionInfo record. The
 * getter returns the stored reference itself, or null when none was set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class FactorDetailViewOutputBean extends ActionRootOutputBean {
	private SaFactorDefinitionInfo factor_info;

	public SaFactorDefinitionInfo getFactor_info() {
		return factor_info;
	}

	public void setFactor_info(SaFactorDefinitionInfo factor_info) {
		this.factor_info = factor_info;
	}

}
