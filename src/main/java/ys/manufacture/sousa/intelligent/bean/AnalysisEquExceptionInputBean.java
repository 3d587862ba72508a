/*
 * Carries a start and an end date as JaDate references. Both are null until set and are stored
 * without a copy. Nothing here checks that the start comes before the end.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class AnalysisEquExceptionInputBean extends ActionRootInputBean {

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
