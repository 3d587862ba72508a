/*
 * Input for the consume view request, holding one string value, wl, stored unchanged.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetConsumeViewInputBean extends ActionRootInputBean {
	
	private String wl;

	public String getWl() {
		return wl;
	}

	public void setWl(String wl) {
		this.wl = wl;
	}

}
