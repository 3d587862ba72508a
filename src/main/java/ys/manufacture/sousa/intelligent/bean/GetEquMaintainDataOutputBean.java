/*
 * Output returning maintain data rows as one list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquMaintainDataBean;

public class GetEquMaintainDataOutputBean extends ActionRootOutputBean {
	
	/**
	 * Named check_data although it holds GetEquMaintainDataBean rows, so the name alone does not
	 * tell the row type.
	 */
	private List<GetEquMaintainDataBean> check_data;

	public List<GetEquMaintainDataBean> getCheck_data() {
		return check_data;
	}

	public void setCheck_data(List<GetEquMaintainDataBean> check_data) {
		this.check_data = check_data;
	}
	
	

}
