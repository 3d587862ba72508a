/*
 * Request bean with a single task number field, the only thing it adds to ActionRootInputBean
 * apart from a serialization version.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class GetCsvImportStatusActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 6469707258482193910L;

	private String task_no;

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}
}
