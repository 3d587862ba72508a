/*
 * User kinds, internal (1) and external (2), built as fixed integer-and-name pairs through the
 * superclass constructor.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class USER_TYPE extends EnumValue<USER_TYPE> {

	private USER_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 内部用户
	 */
	public static final USER_TYPE INNER = new USER_TYPE( 1, "内部");
	
	/**
	 * 外部用户
	 */
	public static final USER_TYPE OUTER = new USER_TYPE( 2, "外部");

	private static final long serialVersionUID = 8897389967505798153L;
	
	/**
	 * Chinese caption naming the whole enumeration.
	 */
	public static final String ENUMCN = "用户类型";
}
