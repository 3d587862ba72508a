/*
 * Input bean for a license view request; it adds no fields to ActionRootInputBean.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ViewLicenseInputBean extends ActionRootInputBean{
	private static final long serialVersionUID = 354232487097719263L;
	
}
