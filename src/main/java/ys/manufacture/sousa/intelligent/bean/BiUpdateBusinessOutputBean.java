package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * 
 * 名称：BiUpdateBusinessOutputBean.java 描述：业务更新出参 类型：JAVA
 */
public class BiUpdateBusinessOutputBean extends ActionRootOutputBean {
	
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;
	

}
