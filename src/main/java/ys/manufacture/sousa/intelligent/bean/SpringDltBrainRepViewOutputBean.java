package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * the spring of delete brain report view
 */
public class SpringDltBrainRepViewOutputBean extends ActionRootOutputBean {
	
}
