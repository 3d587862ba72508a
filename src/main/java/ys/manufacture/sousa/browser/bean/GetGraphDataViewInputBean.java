package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * sbmc is the device name the AI advice is asked for.
 */
public class GetGraphDataViewInputBean extends ActionRootInputBean {

	private String sbmc;

	public String getSbmc() {
		return sbmc;
	}

	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}

}
