/*
 * Serializable base for action outputs, holding three unchecked fields that read null until a
 * service sets them.
 */
package ys.manufacture.framework.bean;

import java.io.Serializable;

import ys.manufacture.framework.enu.SVDEAL_TYPE;

/**
 * 输出报文公共部分
 */
public class ActionRootOutputBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * An enum reference that is null until set; nothing here picks a default handling type.
	 */
	private SVDEAL_TYPE svdeal_type;
	public static final String SVDEAL_TYPECN = "服务处理类型";

	/**
	 * Set when the request waits in a workflow instead of running now.
	 */
	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "待处理事项流水号";

	/**
	 * Free text with no length or format check.
	 */
	private String message_text;
	public static final String MESSAGE_TEXTCN = "提示信息";

	public SVDEAL_TYPE getSvdeal_type() {
		return svdeal_type;
	}

	public void setSvdeal_type(SVDEAL_TYPE svdeal_type) {
		this.svdeal_type = svdeal_type;
	}

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public String getMessage_text() {
		return message_text;
	}

	public void setMessage_text(String message_text) {
		this.message_text = message_text;
	}
}
