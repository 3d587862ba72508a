/*
 * Two work order kinds, fault ticket (1) and routine maintenance (2), each an integer code with a
 * Chinese display name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class WORKORDER_TYPE extends EnumValue<WORKORDER_TYPE> {

	private WORKORDER_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 故障单
	 */
	public static final WORKORDER_TYPE TROUBLE = new WORKORDER_TYPE( 1, "故障单");
	
	/**
	 * 常规维护
	 */
	public static final WORKORDER_TYPE ROUTINE = new WORKORDER_TYPE( 2, "常规维护");

	private static final long serialVersionUID = 5875413430600833596L;
}
