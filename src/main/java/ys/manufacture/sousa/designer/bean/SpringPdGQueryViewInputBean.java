package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 画面输入对象
 */
public class SpringPdGQueryViewInputBean extends ActionRootInputBean {

}
