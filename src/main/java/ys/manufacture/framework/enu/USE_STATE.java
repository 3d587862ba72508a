/*
 * Use-state enumeration that declares no constants but exposes its caption ENUMCN; the private
 * constructor lets no other class add values.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 使用状态
 */
public class USE_STATE extends EnumValue<USE_STATE> {
	private static final long serialVersionUID = 3144934178352424124L;
	public static final String ENUMCN = "使用状态";

	private USE_STATE(int value, String name) {
		super(value, name);
	}
}
