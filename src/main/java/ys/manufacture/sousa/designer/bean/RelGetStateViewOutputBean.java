/*
 * Reports an import's progress: import_status, import_type, percentage, finished and total counts,
 * task_no and an error_message.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class RelGetStateViewOutputBean extends ActionRootOutputBean {

	private IMPORT_STATUS import_status;
	/**
	 * Set on its own and never computed from finished_num and total_num, so whoever fills the bean
	 * must keep the three in step. A value that was never set reads as 0.0.
	 */
	private double percentage;
	/**
	 * Longs, so counts beyond the int range fit; both read 0 when unset.
	 */
	private long finished_num;
	private long total_num;
	private String task_no;
	private IMPORT_TYPE import_type;
	/**
	 * Independent of import_status; the bean does not clear it when the status changes.
	 */
	private String error_message;
	
	public String getError_message() {
		return error_message;
	}

	public void setError_message(String error_message) {
		this.error_message = error_message;
	}

	public IMPORT_TYPE getImport_type() {
		return import_type;
	}

	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}

	public double getPercentage() {
		return percentage;
	}

	public void setPercentage(double percentage) {
		this.percentage = percentage;
	}

	public long getFinished_num() {
		return finished_num;
	}

	public void setFinished_num(long finished_num) {
		this.finished_num = finished_num;
	}

	public long getTotal_num() {
		return total_num;
	}

	public void setTotal_num(long total_num) {
		this.total_num = total_num;
	}

	public IMPORT_STATUS getImport_status() {
		return import_status;
	}

	public void setImport_status(IMPORT_STATUS import_status) {
		this.import_status = import_status;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

}
