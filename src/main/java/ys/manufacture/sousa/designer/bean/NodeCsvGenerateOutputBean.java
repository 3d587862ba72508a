/*
 * Response bean returning one task number, the same field that GetCsvImportStatusActionInputBean
 * carries.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class NodeCsvGenerateOutputBean extends ActionRootOutputBean {

	private String task_no;

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}
}
