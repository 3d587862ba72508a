/*
 * Response bean for the training status view; the status is a plain int, so an unset status reads
 * as 0.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class TrainGetStatusViewOutputBean extends ActionRootOutputBean {
	/**执行状态*/
	private int exec_status;

	public int getExec_status() {
		return exec_status;
	}

	public void setExec_status(int exec_status) {
		this.exec_status = exec_status;
	}
	
}
