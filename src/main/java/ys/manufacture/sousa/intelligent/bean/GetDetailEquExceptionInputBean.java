/*
 * Input for the detailed exception query, carrying only a start date with no end date or sbmc.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetDetailEquExceptionInputBean extends ActionRootInputBean {

	private JaDate start_date;

	public JaDate getStart_date() {
		return start_date;
	}

	public void setStart_date(JaDate start_date) {
		this.start_date = start_date;
	}
	
}
