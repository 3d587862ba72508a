/*
 * Carries a sbmc text value together with a start and an end date. All three are held by reference
 * and are null until set. This bean does not check that sbmc is non-blank or that the dates are in
 * order.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class AnalysisRelationInputBean extends ActionRootInputBean {

	private String sbmc;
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
