/*
 * Whether review is allowed, as two constants, ALLOW with value 1 and FORBID with 2. ENUMCN holds
 * the Chinese label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 是否允许复核
 * 
 * 
 */
public class CHECK_FLAG extends EnumValue<CHECK_FLAG> {
	private static final long serialVersionUID = 2597305397280090694L;
	public static final String ENUMCN = "是否允许复核";

	private CHECK_FLAG(int value, String name) {
		super(value, name);
	}

	/**
	 * 允许
	 */
	public static final CHECK_FLAG ALLOW = new CHECK_FLAG(1, "允许");
	/**
	 * 禁止
	 */
	public static final CHECK_FLAG FORBID = new CHECK_FLAG(2, "禁止");

}
