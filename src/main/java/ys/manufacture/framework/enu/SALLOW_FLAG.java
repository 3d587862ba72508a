/*
 * Defines the integer-coded service-permission flags; ALL, with value 1, is the only flag
 * declared.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 服务许可标志
 */
public class SALLOW_FLAG extends EnumValue<SALLOW_FLAG> {
	private static final long serialVersionUID = 3057468061777488505L;
	public static final String ENUMCN = "服务许可标志";

	private SALLOW_FLAG(int value, String name) {
		super(value, name);
	}

	public static final SALLOW_FLAG ALL = new SALLOW_FLAG(1, "全部");
}
