/*
 * Response bean reporting an outcome as a Boolean result, a message and a task number, each null
 * until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class NodeCheckOutActionOutputBean extends ActionRootOutputBean {

	private static final long serialVersionUID = -2515002351721939320L;

	/**
	 * A boxed Boolean, so besides true and false it can be null when no result was set; unboxing
	 * it to a primitive at that point throws NullPointerException.
	 */
	private Boolean result;

	private String result_message;

	private String task_no;

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public String getResult_message() {
		return result_message;
	}

	public void setResult_message(String result_message) {
		this.result_message = result_message;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	private String returnConvertData;
}
