/*
 * Request bean for the training type view, carrying only a model number string.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class TrainTypeViewInputBean extends ActionRootInputBean {
	/**模型编号*/
	private String model_no;

	public String getModel_no() {
		return model_no;
	}

	public void setModel_no(String model_no) {
		this.model_no = model_no;
	}
	
}
