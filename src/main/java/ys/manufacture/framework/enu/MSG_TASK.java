/*
 * Message tasks coded 1 to 4. Their display names state whether a reply is needed and whether
 * handling is needed, covering all four combinations.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * <p>
 * 	消息模块消息任务枚举类
 * </p>
 */
public class MSG_TASK extends EnumValue<MSG_TASK> {

	private static final long serialVersionUID = -4596767119326801542L;

	/**
	 * Private; the codes 1 to 4 line up with the constant names used in MSG_TYPE.
	 */
	private MSG_TASK(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 通知 */
	public static final MSG_TASK NOTICE = new MSG_TASK(1, "不需要回复,只读");

	/** 邮件 */
	public static final MSG_TASK MAIL = new MSG_TASK(2, "需要回复,不需要处理");

	/** 告警 */
	public static final MSG_TASK ALERT = new MSG_TASK(3, "不需要回复,需要处理");

	/** 预警 */
	public static final MSG_TASK WARNING = new MSG_TASK(4, "需要回复,需要处理");
}
