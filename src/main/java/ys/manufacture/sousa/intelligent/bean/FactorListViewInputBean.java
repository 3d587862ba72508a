/*
 * Request bean for the FactorListView action that adds nothing to the framework action input base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class FactorListViewInputBean extends ActionRootInputBean {}
