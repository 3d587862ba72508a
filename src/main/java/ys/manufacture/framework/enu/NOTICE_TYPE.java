/*
 * Channels for sending a notice: email coded 1 and SMS coded 2, with a Chinese caption in ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 通知类型
 */
public class NOTICE_TYPE extends EnumValue<NOTICE_TYPE> {

	private static final long serialVersionUID = 239080518917683242L;

	public final static String ENUMCN = "通知类型";

	/**
	 * Private, so these two channels are the only values.
	 */
	private NOTICE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 电子邮箱 */
	public static final NOTICE_TYPE EMAIL = new NOTICE_TYPE(1, "邮箱");
	/** 短信 */
	public static final NOTICE_TYPE SMS = new NOTICE_TYPE(2, "短信");
}
