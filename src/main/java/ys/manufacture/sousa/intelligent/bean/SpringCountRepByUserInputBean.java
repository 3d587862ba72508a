package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 易数-统计授权的报表
 */
public class SpringCountRepByUserInputBean extends ActionRootInputBean {

}
