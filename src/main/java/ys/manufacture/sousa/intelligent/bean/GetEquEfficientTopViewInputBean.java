/*
 * Input for the top efficiency view; it declares no fields, so a request carries only inherited
 * data.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetEquEfficientTopViewInputBean extends ActionRootInputBean {
	
}
