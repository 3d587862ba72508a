/*
 * Output of the save converted data action: the returned converted data string, a result flag and
 * a result message.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class NodeSaveReturnConvertDataActionOutputBean extends
		ActionRootOutputBean {
	private static final long serialVersionUID = -2515002351721939320L;

	// 转储返回数据
	private String returnConvertData;

	// 是否成功
	private Boolean result;

	// 返回信息
	private String result_message;

	public String getReturnConvertData() {
		return returnConvertData;
	}

	public void setReturnConvertData(String returnConvertData) {
		this.returnConvertData = returnConvertData;
	}

	/**
	 * result is a boxed Boolean, so besides true and false it reads null when never set, and
	 * unboxing it to a boolean then throws NullPointerException.
	 */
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

}
