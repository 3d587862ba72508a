/*
 * Response bean that reports an import's execution state as an EXEC_STATUS enum, which is null
 * until it is set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;

/**
 * 
 *@see 训练导入状态出参
 */
public class TrainGetImportStatusViewOutputBean extends ActionRootOutputBean {
	/**执行状态*/
	private EXEC_STATUS exec_status;

	public EXEC_STATUS getExec_status() {
		return exec_status;
	}

	public void setExec_status(EXEC_STATUS exec_status) {
		this.exec_status = exec_status;
	}
	
	
}
