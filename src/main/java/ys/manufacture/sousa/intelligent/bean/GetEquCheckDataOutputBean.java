/*
 * Output returning check data rows as a single list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquCheckDataBean;

public class GetEquCheckDataOutputBean extends ActionRootOutputBean {
	
	/**
	 * The maintain and repair outputs reuse the name check_data for their own row types, so the
	 * name alone does not tell the row type.
	 */
	private List<GetEquCheckDataBean> check_data;

	public List<GetEquCheckDataBean> getCheck_data() {
		return check_data;
	}

	public void setCheck_data(List<GetEquCheckDataBean> check_data) {
		this.check_data = check_data;
	}
	
	

}
