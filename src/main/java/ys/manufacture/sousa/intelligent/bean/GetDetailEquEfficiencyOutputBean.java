/*
 * Output of the detailed efficiency query, returning its rows as one list of detail beans.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.DetailEquEfficiencyBean;

public class GetDetailEquEfficiencyOutputBean extends ActionRootOutputBean {

	/**
	 * The getter returns whatever reference was set, including null.
	 */
	private List<DetailEquEfficiencyBean> detail_data;

	public List<DetailEquEfficiencyBean> getDetail_data() {
		return detail_data;
	}

	public void setDetail_data(List<DetailEquEfficiencyBean> detail_data) {
		this.detail_data = detail_data;
	}


}
