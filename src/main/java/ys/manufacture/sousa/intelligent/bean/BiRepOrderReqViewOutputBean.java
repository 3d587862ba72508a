package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 *名称：BiRepOrderReqViewOutputBean.java 
 *描述：已订阅获取所有报表信息接口出参Bean
 *类型：JAVA
*/
public class BiRepOrderReqViewOutputBean extends ActionRootOutputBean {


}
