/*
 * Request bean for updating a traditional report; its only field is soc_name, which is stored as
 * given.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 
 *@see 更新传统报告入参
 */
public class TraditionReportUpdateActionInputBean extends ActionRootInputBean {
	/**soc名称*/
	private String soc_name;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	
}
