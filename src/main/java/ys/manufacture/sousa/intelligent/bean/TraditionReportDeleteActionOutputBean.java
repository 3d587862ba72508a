package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 *@see 传统方式结果分析删除出参
 */
public class TraditionReportDeleteActionOutputBean extends ActionRootOutputBean {
	
}
