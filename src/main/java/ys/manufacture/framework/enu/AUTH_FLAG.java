/*
 * Whether authorisation may be granted, as two constants, ALLOW with value 1 and FORBID with 2.
 * ENUMCN holds the Chinese label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 是否允许授权
 */
public class AUTH_FLAG extends EnumValue<AUTH_FLAG> {
	private static final long serialVersionUID = 8734548354086386573L;
	public static final String ENUMCN = "是否允许授权";

	private AUTH_FLAG(int value, String name) {
		super(value, name);
	}

	/**
	 * 允许
	 */
	public static final AUTH_FLAG ALLOW = new AUTH_FLAG(1, "允许");
	/**
	 * 禁止
	 */
	public static final AUTH_FLAG FORBID = new AUTH_FLAG(2, "禁止");

}
