package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 易数-统计大脑所拥有的各个报表类别
 */
public class SpringCountBrainReportViewInputBean extends ActionRootInputBean {

}
