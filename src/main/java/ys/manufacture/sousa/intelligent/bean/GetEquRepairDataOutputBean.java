/*
 * Output returning repair data rows as one list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquRepairDataBean;

public class GetEquRepairDataOutputBean extends ActionRootOutputBean {

	/**
	 * Named check_data although it holds GetEquRepairDataBean rows, so the name alone does not
	 * tell the row type.
	 */
	private List<GetEquRepairDataBean> check_data;

	public List<GetEquRepairDataBean> getCheck_data() {
		return check_data;
	}

	public void setCheck_data(List<GetEquRepairDataBean> check_data) {
		this.check_data = check_data;
	}

}
