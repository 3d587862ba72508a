package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query brain model  in the page
 */
public class SpringQryBrainModelViewInputBean extends ActionRootInputBean {

	
}
