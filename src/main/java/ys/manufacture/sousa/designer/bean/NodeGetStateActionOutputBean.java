/*
 * Reports progress of a dump task as a percentage, total and finished counts, an IMPORT_STATUS,
 * the task_no, the IMPORT_TYPE and an error message. Every value is simply stored by its setter
 * and none is computed here, so the caller must keep percentage consistent with finished_num and
 * total_num.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

/**
 * 获取当前转储进度<br>
 * 返回进度条信息<br>
 */
public class NodeGetStateActionOutputBean extends ActionRootOutputBean {

	/**
	 * Primitive defaults apply until set: percentage reads 0.0 and both counts read 0, while the
	 * enum and string fields read null.
	 */
	private double percentage;

	private long total_num;

	private long finished_num;

	private IMPORT_STATUS import_status;

	private String task_no;

	private IMPORT_TYPE import_type;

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
