package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * the spring of delete report
 */
public class SpringDeleteRepViewOutputBean extends ActionRootOutputBean {
	
}
