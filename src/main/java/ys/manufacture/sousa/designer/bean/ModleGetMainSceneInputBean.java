/*
 * Empty request bean that sends no parameters of its own beyond ActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ModleGetMainSceneInputBean extends ActionRootInputBean {
}
