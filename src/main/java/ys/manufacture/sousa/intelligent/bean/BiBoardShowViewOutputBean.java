/*
 * Returns an array of BoardListBean under the property name boardModelBean. The setter keeps the
 * array reference it is given, and the field is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BoardListBean;

public class BiBoardShowViewOutputBean extends ActionRootOutputBean {

	private BoardListBean[] boardModelBean;

	public BoardListBean[] getBoardModelBean() {
		return boardModelBean;
	}

	public void setBoardModelBean(BoardListBean[] boardModelBean) {
		this.boardModelBean = boardModelBean;
	}
}
