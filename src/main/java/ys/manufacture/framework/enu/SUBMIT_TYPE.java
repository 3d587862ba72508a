/*
 * Submit-type enumeration holding a single value, APPLY with code 1; ENUMCN gives the caption
 * shown for the type itself.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 提交类型
 */
public class SUBMIT_TYPE extends EnumValue<SUBMIT_TYPE> {
	private static final long serialVersionUID = -4374490816726426636L;
	public static final String ENUMCN = "提交类型";

	private SUBMIT_TYPE(int value, String name) {
		super(value, name);
	}

	public static final SUBMIT_TYPE APPLY = new SUBMIT_TYPE(1, "申请");
}
