/*
 * Carries a task_no and a node_no as the two inputs of a progress request; both fields are null
 * until their setters run.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 获取当前转储进度<br>
 * 返回进度条信息<br>
 */
public class NodeGetStateActionInputBean extends ActionRootInputBean {

	private String task_no;

	private String node_no;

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
