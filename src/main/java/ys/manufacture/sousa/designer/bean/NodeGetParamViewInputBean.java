/*
 * Empty input bean: it adds no fields or methods to ActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeGetParamViewInputBean extends ActionRootInputBean {
}
