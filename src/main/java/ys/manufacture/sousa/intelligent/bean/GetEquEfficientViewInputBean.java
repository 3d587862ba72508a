/*
 * Input for the efficiency view, bounded by a start and an end JaDate.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetEquEfficientViewInputBean extends ActionRootInputBean {
	
	/**
	 * Nothing here defaults or validates either date, so a null bound reaches the reader as null.
	 */
	private JaDate start_date;
	
	private JaDate end_date;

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
