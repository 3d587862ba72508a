/*
 * Input for an update action on a single factor definition, which the caller fills before passing
 * the bean on.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class FactorUpdateActionInputBean extends ActionRootInputBean {

    /**
     * Null until set, and the getter returns the exact object that was set.
     */
    private SaFactorDefinitionInfo factor_info;

    public SaFactorDefinitionInfo getFactor_info() {
        return factor_info;
    }

    public void setFactor_info(SaFactorDefinitionInfo factor_info) {
        this.factor_info = factor_info;
    }
}
