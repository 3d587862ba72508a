/*
 * Message categories, notice, mail, alert and warning, coded 1 to 4 with Chinese display names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 
 * <p>
 * 	消息类别枚举类
 * </p>
 */
public class MSG_TYPE extends EnumValue<MSG_TYPE> {

	private static final long serialVersionUID = -5632332336358628797L;

	/**
	 * Private, so these four categories are the complete set.
	 */
	private MSG_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 通知 */
	public static final MSG_TYPE NOTICE = new MSG_TYPE(1, "通知");

	/** 邮件 */
	public static final MSG_TYPE MAIL = new MSG_TYPE(2, "邮件");

	/** 告警 */
	public static final MSG_TYPE ALERT = new MSG_TYPE(3, "告警");

	/** 预警 */
	public static final MSG_TYPE WARNING = new MSG_TYPE(4, "预警");
}
