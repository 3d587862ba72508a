/*
 * Identifies what a CSV control operation acts on through three String keys, rel_no, task_no and
 * node_no. Each is stored as given, with no check that any of them is set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelCsvControlOperateActionInputBean extends ActionRootInputBean{
	/**
	 * 关系编号
	 */
	private String rel_no;
	/**
	 * 任务编号
	 */
	private String task_no;
	/**
	 * 节点编号
	 */
	private String node_no;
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
