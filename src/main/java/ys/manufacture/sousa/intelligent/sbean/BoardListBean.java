/*
 * Describes one board: its name, key and refresh interval, the model it belongs to, the
 * BiEntityBean reports it shows and the ShowReportNoBean entries. BoardModelBean keeps these beans
 * in an array.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class BoardListBean {
	private String board_name ;
	private String board_no ;
	/**
	 * Held as a string with no unit or parsing here, so callers must agree on its format.
	 */
	private String refresh_interval;
	private String board_model_no ;
	/**
	 * Stored by reference and null until set.
	 */
	private BiEntityBean[] biEntityBean;
	/**
	 * board_model_name, model_url and board_model_no repeat BoardModelBean's fields, and nothing
	 * here keeps them in step with the enclosing model.
	 */
	private String  board_model_name;
	private String model_url;
	/**
	 * Array of ShowReportNoBean, shared with the caller rather than copied.
	 */
	private ShowReportNoBean[] find_show_report_no;
	
	
	public ShowReportNoBean[] getFind_show_report_no() {
		return find_show_report_no;
	}

	public void setFind_show_report_no(ShowReportNoBean[] find_show_report_no) {
		this.find_show_report_no = find_show_report_no;
	}

	public String getBoard_model_name() {
		return board_model_name;
	}

	public void setBoard_model_name(String board_model_name) {
		this.board_model_name = board_model_name;
	}

	public String getModel_url() {
		return model_url;
	}

	public void setModel_url(String model_url) {
		this.model_url = model_url;
	}

	public String getBoard_model_no() {
		return board_model_no;
	}

	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}

	public String getBoard_no() {
		return board_no;
	}

	public void setBoard_no(String board_no) {
		this.board_no = board_no;
	}

	public String getBoard_name() {
		return board_name;
	}

	public void setBoard_name(String board_name) {
		this.board_name = board_name;
	}

	public String getRefresh_interval() {
		return refresh_interval;
	}

	public void setRefresh_interval(String refresh_interval) {
		this.refresh_interval = refresh_interval;
	}

	public BiEntityBean[] getBiEntityBean() {
		return biEntityBean;
	}

	public void setBiEntityBean(BiEntityBean[] biEntityBean) {
		this.biEntityBean = biEntityBean;
	}
	
	
}
