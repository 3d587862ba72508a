/*
 * Empty request bean that adds no parameters of its own to ActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ModlQueryActionViewInputBean extends ActionRootInputBean {
}
