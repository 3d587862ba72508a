/*
 * Request bean for the training status view, which identifies the run by its training batch number
 * together with its soc_name.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class TrainGetStatusViewInputBean extends ActionRootInputBean {
	/**训练批次号*/
	private String batch_no;
	/**soc名称*/
	private String soc_name;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
}
