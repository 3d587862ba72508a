/*
 * Output bean returning the board's ShowReportNoBean array after a settings change, the same array
 * type the matching input bean takes; it is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.ShowReportNoBean;

/**
 *名称：BiUpdateDesignViewOutputBean.java 
 *描述：报表页面配置修改返回Bean
 *类型：JAVA
*/
public class BiUpdateDesignViewOutputBean extends ActionRootOutputBean {
	private ShowReportNoBean[] showReportNoBean;
	
	public ShowReportNoBean[] getShowReportNoBean() {
		return showReportNoBean;
	}

	public void setShowReportNoBean(ShowReportNoBean[] showReportNoBean) {
		this.showReportNoBean = showReportNoBean;
	}

}
