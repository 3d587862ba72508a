package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * type picks the query: 0 the fixed devices, 2 by device name (sbmc), 3 by node id; any other
 * value the default query. id stays null until it is given.
 */
public class GetGraphDataWSInputBean extends ActionRootInputBean {

	private int type;

	private String sbmc;

	private Long id;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSbmc() {
		return sbmc;
	}

	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
