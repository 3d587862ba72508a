/*
 * Processor bit width as three constants: EVERY (1, any width), BIT32 (2) and BIT64 (3). The
 * stored value is not the bit count, so BIT64 compares as 3, not 64.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 处理器位数类型
 * 
 * 
 */
public class BIT_NUMBER extends EnumValue<BIT_NUMBER> {
	private static final long serialVersionUID = -6091356132468866071L;
	public static final String ENUMCN = "处理器位数";

	private BIT_NUMBER(int value, String name) {
		super(value, name);
	}

	/**
	 * 不限
	 */
	public static final BIT_NUMBER EVERY = new BIT_NUMBER(1, "不限");
	/**
	 * 32位
	 */
	public static final BIT_NUMBER BIT32 = new BIT_NUMBER(2, "32位");
	/**
	 * 64位
	 */
	public static final BIT_NUMBER BIT64 = new BIT_NUMBER(3, "64位");

}
