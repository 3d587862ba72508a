/*
 * Usage type with two fixed values, general (1) and custom (2), each carrying a Chinese display
 * name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class USE_TYPE extends EnumValue<USE_TYPE> {

	private USE_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 使用类型通用
	 */
	public static final USE_TYPE GENERAL = new USE_TYPE( 1, "通用");
	
	/**
	 * 使用类型 ： 自定义
	 */
	public static final USE_TYPE CUSTOM = new USE_TYPE( 2, "自定义");

	private static final long serialVersionUID = -4396152294724387558L;
}
