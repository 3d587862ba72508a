package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 *名称：BiRepInstanceCreateViewOutputBean.java 
 *描述：结果集实例化出参bean
 *类型：JAVA
*/
public class BiRepInstanceCreateViewOutputBean extends ActionRootOutputBean {
	
}
