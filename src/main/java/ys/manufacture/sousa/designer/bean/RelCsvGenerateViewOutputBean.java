/*
 * Returns the task_no of a CSV generation request, which stays null until a caller sets it.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelCsvGenerateViewOutputBean extends ActionRootOutputBean {

	private static final long serialVersionUID = 1L;
	private String task_no;

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

}
