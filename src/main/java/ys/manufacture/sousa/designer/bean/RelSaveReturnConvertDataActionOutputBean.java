/*
 * Response for relationship data conversion. It carries the converted data as a string, a success
 * flag and a message explaining the result.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelSaveReturnConvertDataActionOutputBean extends ActionRootOutputBean {

	/**
	 * Same value as ResloveActionActionOutputBean; keep it fixed so serialized instances still
	 * load.
	 */
	private static final long serialVersionUID = -2515002351721939320L;

	private String returnConvertData;

	/**
	 * Boxed Boolean, so it stays null until set; testing it directly in a condition before then
	 * throws NullPointerException on unboxing.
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


}
