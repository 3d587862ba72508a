/*
 * Chart axis data type with two constants, TARGET (1, indicator) and EXPRESS (2, expression). The
 * private constructor allows no others.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 坐标轴数据类型
 * 
 * 
 */
public class AXIS_TYPE extends EnumValue<AXIS_TYPE> {
	private static final long serialVersionUID = -3853098266298430411L;

	private AXIS_TYPE(int value, String name) {
		super(value, name);
	}

	public static final AXIS_TYPE TARGET = new AXIS_TYPE(1, "指标");
	public static final AXIS_TYPE EXPRESS = new AXIS_TYPE(2, "表达式");

}
