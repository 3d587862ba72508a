package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * the spring of create widget
 */
public class SpringCreateWidViewOutputBean extends ActionRootOutputBean {
	
}
