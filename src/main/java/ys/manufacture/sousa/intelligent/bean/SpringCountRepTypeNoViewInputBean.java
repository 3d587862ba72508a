package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 易数-统计不同报表类别下可用报表数
 */
public class SpringCountRepTypeNoViewInputBean extends ActionRootInputBean {

}
