/*
 * Output for the top efficiency view, holding its rows in one list named data.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquEfficientTopBean;

public class GetEquEfficientTopViewOutputBean extends ActionRootOutputBean {
	/**
	 * Null until set; the setter stores the given reference as is.
	 */
	private List<GetEquEfficientTopBean> data;

	public List<GetEquEfficientTopBean> getData() {
		return data;
	}

	public void setData(List<GetEquEfficientTopBean> data) {
		this.data = data;
	}
	
	
}
