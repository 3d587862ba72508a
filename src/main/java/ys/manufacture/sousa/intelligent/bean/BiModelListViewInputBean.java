package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 *名称：BiModelListViewInputBean.java 
 *描述：查询模型信息入参Bean
 *类型：JAVA
*/
public class BiModelListViewInputBean extends ActionRootInputBean {

}
