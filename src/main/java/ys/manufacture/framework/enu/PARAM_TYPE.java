/*
 * Declares the parameter-type code list with an ENUMCN label but no values, so no instance exists.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 参数类型
 */
public class PARAM_TYPE extends EnumValue<PARAM_TYPE> {
	private static final long serialVersionUID = 919765573471587493L;
	public static final String ENUMCN = "参数类型";

	private PARAM_TYPE(int value, String name) {
		super(value, name);
	}
}
