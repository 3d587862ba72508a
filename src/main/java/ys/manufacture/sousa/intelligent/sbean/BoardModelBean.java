/*
 * Describes one board model by name, url and key, together with the BoardListBean boards that
 * belong to it.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class BoardModelBean {
	
	private String  board_model_name;
	private String model_url;
	private String board_model_no ;
	/**
	 * Shared by reference with the caller; each element carries its own copy of the model fields,
	 * which nothing here keeps in step with this bean's.
	 */
	private BoardListBean[] boardListBean;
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
	public BoardListBean[] getBoardListBean() {
		return boardListBean;
	}
	public void setBoardListBean(BoardListBean[] boardListBean) {
		this.boardListBean = boardListBean;
	}
	
	
}
