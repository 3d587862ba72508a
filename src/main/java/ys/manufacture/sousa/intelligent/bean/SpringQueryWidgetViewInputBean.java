package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query widget report
 */
public class SpringQueryWidgetViewInputBean extends ActionRootInputBean {

	
}
