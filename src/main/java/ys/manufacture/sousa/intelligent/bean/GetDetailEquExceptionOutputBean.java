/*
 * Output of the detailed exception query, returning its rows as one list of analysis beans.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.DetailAnalysisEquExceptionBean;

public class GetDetailEquExceptionOutputBean extends ActionRootOutputBean {

	/**
	 * Stored and returned by reference, so later changes to the list show through this bean.
	 */
	private List<DetailAnalysisEquExceptionBean> detail_data;

	public List<DetailAnalysisEquExceptionBean> getDetail_data() {
		return detail_data;
	}

	public void setDetail_data(List<DetailAnalysisEquExceptionBean> detail_data) {
		this.detail_data = detail_data;
	}

}
