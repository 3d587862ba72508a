/*
 * Request bean carrying a node number, a task number and a relation number, the same three
 * identifiers DataImportInput holds, but without a control command field of its own.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeCsvControlOperateActionInputBean extends ActionRootInputBean {
	private String node_no;
	private String task_no;
	private String rel_no;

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

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
}
