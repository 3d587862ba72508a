/*
 * Request bean for the FactorCreate action that wraps one SaFactorDefinitionInfo record on the
 * framework action input base. The record is stored by reference, not copied.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class FactorCreateActionInputBean extends ActionRootInputBean {
	private SaFactorDefinitionInfo factor_info;

	public SaFactorDefinitionInfo getFactor_info() {
		return factor_info;
	}

	public void setFactor_info(SaFactorDefinitionInfo factor_info) {
		this.factor_info = factor_info;
	}

}
