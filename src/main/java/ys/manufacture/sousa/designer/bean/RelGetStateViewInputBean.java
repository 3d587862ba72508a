/*
 * Names the import whose state is asked for by task_no and rel_no, both plain Strings stored
 * without checks.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelGetStateViewInputBean extends ActionRootInputBean {

	private String task_no;
	private String rel_no;

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}

}
