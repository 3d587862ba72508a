/*
 * Holds a node number, a task number and an IMPORT_TYPE for a direct import action; all three are
 * plain fields set and read through accessors, and each stays null until its setter runs.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class NodeDirectImportActionInputBean extends ActionRootInputBean {
	private String node_no;
	private String task_no;
	private IMPORT_TYPE import_type;

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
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
