/*
 * Reminder levels for user messages: ordinary at code 0, then first and second level at codes 1
 * and 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 
 * <p>
 * 	消息模块用户的消息提醒级别枚举
 * </p>
 */
public class MSG_LEVEL extends EnumValue<MSG_LEVEL> {

	private static final long serialVersionUID = 8228435410405785955L;

	/**
	 * Protected, so subclasses can extend the levels.
	 */
	protected MSG_LEVEL(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 普通 */
	public static final MSG_LEVEL ORDINARY = new MSG_LEVEL(0, "普通");

	/** 一级 */
	public static final MSG_LEVEL FIRST_LEVEL = new MSG_LEVEL(1, "一级");

	/** 二级 */
	public static final MSG_LEVEL SECOND_LEVEL = new MSG_LEVEL(2, "二级");
}
