/*
 * Input for a detailed efficiency query on the item named by sbmc, over a range given as two
 * JaDate values.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetDetailEquEfficiencyInputBean extends ActionRootInputBean {

	private String sbmc;
	/**
	 * Neither bound is checked against the other here, so a start after the end is stored
	 * unchanged.
	 */
	private JaDate start_date;
	private JaDate end_date;

	public String getSbmc() {
		return sbmc;
	}

	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}

	public JaDate getStart_date() {
		return start_date;
	}

	public void setStart_date(JaDate start_date) {
		this.start_date = start_date;
	}

	public JaDate getEnd_date() {
		return end_date;
	}

	public void setEnd_date(JaDate end_date) {
		this.end_date = end_date;
	}


}
