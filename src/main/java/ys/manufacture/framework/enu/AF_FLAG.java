/*
 * Allow/forbid flag as a closed set of two constants, ALLOW with value 1 and FORBID with 2. ENUMCN
 * holds the type's Chinese label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 允许禁止标志
 */
public class AF_FLAG extends EnumValue<AF_FLAG> {
	private static final long serialVersionUID = -6091356132468866071L;
	public static final String ENUMCN = "允许禁止标志";

	private AF_FLAG(int value, String name) {
		super(value, name);
	}

	/**
	 * 允许
	 */
	public static final AF_FLAG ALLOW = new AF_FLAG(1, "允许");
	/**
	 * 禁止
	 */
	public static final AF_FLAG FORBID = new AF_FLAG(2, "禁止");

}
