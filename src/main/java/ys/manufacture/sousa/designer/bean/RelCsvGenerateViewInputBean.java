/*
 * Carries a rel_no and a start and end JaDate for a CSV generation request.
 */
package ys.manufacture.sousa.designer.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelCsvGenerateViewInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 1L;
	private String rel_no;
	/**
	 * The two dates are set independently; the bean does not require start_date to come before
	 * end_date, or either of them to be present.
	 */
	private JaDate start_date;
	private JaDate end_date;

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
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
