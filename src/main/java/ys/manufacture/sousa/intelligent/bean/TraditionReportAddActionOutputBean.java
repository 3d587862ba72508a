package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 *@see 传统方式结果分析新增报告出参
 */
public class TraditionReportAddActionOutputBean extends ActionRootOutputBean {
	
}
