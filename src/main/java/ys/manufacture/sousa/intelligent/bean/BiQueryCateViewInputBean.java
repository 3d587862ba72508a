package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 *名称：BiQueryCateViewInputBean.java 
 *描述：查询分类信息入参Bean
 *类型：JAVA
*/
public class BiQueryCateViewInputBean extends ActionRootInputBean {

}
