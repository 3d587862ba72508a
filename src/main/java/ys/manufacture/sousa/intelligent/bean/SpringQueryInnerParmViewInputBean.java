package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query internal parameter(all information)
 */
public class SpringQueryInnerParmViewInputBean extends ActionRootInputBean {

	
}
