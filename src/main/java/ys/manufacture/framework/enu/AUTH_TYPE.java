/*
 * Authorisation type as two constants, LOCAL with value 1 and REMOTE with 2. ENUMCN holds the
 * Chinese label, and the constructor is private.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 授权类型
 */
public class AUTH_TYPE extends EnumValue<AUTH_TYPE> {
	private static final long serialVersionUID = 575191555126861069L;
	public final static String ENUMCN = "授权类型";

	private AUTH_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 本地授权
	 */
	public static final AUTH_TYPE LOCAL = new AUTH_TYPE(1, "本地授权");
	/**
	 * 远程授权
	 */
	public static final AUTH_TYPE REMOTE = new AUTH_TYPE(2, "远程授权");

}
