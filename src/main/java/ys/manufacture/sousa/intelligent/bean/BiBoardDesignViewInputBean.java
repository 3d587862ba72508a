/*
 * Carries a board's name, its model number, a refresh interval and an array of ShowReportNoBean
 * entries. The refresh interval is held as a String, so any conversion to a number happens
 * elsewhere, and a value that is not a number passes through unchecked.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.sbean.ShowReportNoBean;

public class BiBoardDesignViewInputBean extends ActionRootInputBean{
	private String board_name;
	/**
	 * The array is stored as given and not copied, so later edits the caller makes to it are
	 * visible here.
	 */
	private ShowReportNoBean[] show_report_no;
	private String refresh_interval;
	private String board_model_no;
	
	public String getBoard_model_no() {
		return board_model_no;
	}

	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}

	public String getRefresh_interval() {
		return refresh_interval;
	}

	public void setRefresh_interval(String refresh_interval) {
		this.refresh_interval = refresh_interval;
	}

	public ShowReportNoBean[] getShow_report_no() {
		return show_report_no;
	}

	public void setShow_report_no(ShowReportNoBean[] show_report_no) {
		this.show_report_no = show_report_no;
	}

	public String getBoard_name() {
		return board_name;
	}

	public void setBoard_name(String board_name) {
		this.board_name = board_name;
	}
	
}
