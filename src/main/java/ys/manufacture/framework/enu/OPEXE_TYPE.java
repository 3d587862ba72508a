/*
 * A set of execution-mode constants: custom (1), periodic (2) and loop (3). ENUMCN holds the
 * Chinese title of the set, 执行方式.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class OPEXE_TYPE extends EnumValue<OPEXE_TYPE>{

	private static final long serialVersionUID = -8651731734553574517L;
	
	/**
	 * The private constructor stops callers outside this class from adding modes.
	 */
	private OPEXE_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:执行方式*/
	public static final String ENUMCN="执行方式";
	/**自定义*/
    public static final OPEXE_TYPE CUSTOM = new OPEXE_TYPE(1, "自定义");
    /**周期*/
    public static final OPEXE_TYPE PERIOD = new OPEXE_TYPE(2, "周期");
    /**循环*/
    public static final OPEXE_TYPE CIRCLE = new OPEXE_TYPE(3, "循环");
}
