/*
 * Response bean for the FactorListView action, returning a list of SaFactorDefinitionInfo records
 * on the framework action output base. The list is stored and returned by reference and is null
 * until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class FactorListViewOutputBean extends ActionRootOutputBean {

	private List<SaFactorDefinitionInfo> factor_list;

	public List<SaFactorDefinitionInfo> getFactor_list() {
		return factor_list;
	}

	public void setFactor_list(List<SaFactorDefinitionInfo> factor_list) {
		this.factor_list = factor_list;
	}

}
