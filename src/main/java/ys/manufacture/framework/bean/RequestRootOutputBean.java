/*
 * Adds a request outcome to the common output: request_state reads false until set, and
 * message_code reads null.
 */
package ys.manufacture.framework.bean;

/**
 * 渠道请求输出报文
 */
public class RequestRootOutputBean extends ActionRootOutputBean {
	private static final long serialVersionUID = 1L;

	private boolean request_state;
	public static final String REQUEST_STATECN = "请求状态";

	private String message_code;
	public static final String MESSAGE_CODECN = "信息代码";

	/**
	 * The getter is named get, not is, even though the field is boolean.
	 */
	public boolean getRequest_state() {
		return request_state;
	}

	public void setRequest_state(boolean request_state) {
		this.request_state = request_state;
	}

	public String getMessage_code() {
		return message_code;
	}

	public void setMessage_code(String message_code) {
		this.message_code = message_code;
	}
}
