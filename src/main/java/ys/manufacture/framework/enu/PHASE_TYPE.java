/*
 * Declares the phase-type code list, labelled by ENUMCN, with no values and a private constructor.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 阶段类型
 */
public class PHASE_TYPE extends EnumValue<PHASE_TYPE> {
	private static final long serialVersionUID = 2138549491138843699L;
	public static final String ENUMCN = "阶段类型";

	private PHASE_TYPE(int value, String name) {
		super(value, name);
	}
}
