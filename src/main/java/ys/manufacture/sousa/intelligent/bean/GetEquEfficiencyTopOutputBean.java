/*
 * Output of the top-efficiency query, returning its rows as one list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquEfficiencyTopBean;

public class GetEquEfficiencyTopOutputBean extends ActionRootOutputBean {

	/**
	 * Despite the name, this holds GetEquEfficiencyTopBean rows, not dates.
	 */
	private List<GetEquEfficiencyTopBean> top_date;

	public List<GetEquEfficiencyTopBean> getTop_date() {
		return top_date;
	}

	public void setTop_date(List<GetEquEfficiencyTopBean> top_date) {
		this.top_date = top_date;
	}
}
