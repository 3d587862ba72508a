package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 *@see 更新传统报告出参
 */
public class TraditionReportUpdateActionOutputBean extends ActionRootOutputBean {
	
}
