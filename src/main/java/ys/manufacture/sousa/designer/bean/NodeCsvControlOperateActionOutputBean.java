package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * Empty response bean that adds nothing to ActionRootOutputBean.
 */
public class NodeCsvControlOperateActionOutputBean extends ActionRootOutputBean {

}
