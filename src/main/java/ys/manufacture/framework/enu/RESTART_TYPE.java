/*
 * Defines a single restart reason, problem unsolved, with code 1.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class RESTART_TYPE extends EnumValue<RESTART_TYPE>
{
	private static final long serialVersionUID = -6830030646206667669L;

	/**
	 * Private, so UNSOLVED is the only instance.
	 */
	private RESTART_TYPE(int value, String name) {
		super(value, name);
	}

	public static final RESTART_TYPE UNSOLVED = new RESTART_TYPE(1, "问题未解决");
}
