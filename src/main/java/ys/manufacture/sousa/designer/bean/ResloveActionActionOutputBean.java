/*
 * Response carrying converted data as a string, a task number, a success flag and a message.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ResloveActionActionOutputBean extends ActionRootOutputBean {

	/**
	 * Shares its value with RelSaveReturnConvertDataActionOutputBean; keep it fixed so serialized
	 * instances still load.
	 */
	private static final long serialVersionUID = -2515002351721939320L;

	private String returnConvertData;

	/**
	 * Gives the response a slot to report a task number; nothing in this class ties it to the
	 * input bean's task_no.
	 */
	private String task_no;

	/**
	 * Boxed Boolean, null until set; unboxing it before then throws NullPointerException.
	 */
	private Boolean result;

	private String result_message;

	public String getReturnConvertData() {
		return returnConvertData;
	}

	public void setReturnConvertData(String returnConvertData) {
		this.returnConvertData = returnConvertData;
	}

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

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public String getTask_no() {
		return task_no;
	}

}
