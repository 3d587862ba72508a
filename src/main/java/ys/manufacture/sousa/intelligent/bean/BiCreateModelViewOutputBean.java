/*
 * Returns two strings, patch and board_model_no, through the output bean. Each is null until set,
 * so a reader must allow for a missing value.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiCreateModelViewOutputBean extends ActionRootOutputBean {
	private String patch;
	private String board_model_no;

	public String getBoard_model_no() {
		return board_model_no;
	}

	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}

	public String getPatch() {
		return patch;
	}

	public void setPatch(String patch) {
		this.patch = patch;
	}

	

}
