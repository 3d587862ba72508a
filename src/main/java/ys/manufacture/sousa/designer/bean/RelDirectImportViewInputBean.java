/*
 * Carries rel_no, task_no and an IMPORT_TYPE for a direct import request.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class RelDirectImportViewInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 1L;
	private String rel_no;
	private String task_no;
	/**
	 * Null until it is set, because an enum field gets no default constant; code that reads it
	 * must allow for null.
	 */
	private IMPORT_TYPE import_type;

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public IMPORT_TYPE getImport_type() {
		return import_type;
	}

	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}

}
