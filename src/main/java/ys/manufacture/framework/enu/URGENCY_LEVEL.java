/*
 * Two urgency levels, general (1) and urgent (2), each an integer code with a Chinese display
 * name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class URGENCY_LEVEL extends EnumValue<URGENCY_LEVEL> {

	/**
	 * Private, so no other levels can be created.
	 */
	private URGENCY_LEVEL(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 取值一般
	 */
	public static final URGENCY_LEVEL GENERAL = new URGENCY_LEVEL( 1, "一般");
	
	/**
	 * 取值紧急
	 */
	public static final URGENCY_LEVEL URGENCY = new URGENCY_LEVEL( 2, "紧急");

	private static final long serialVersionUID = 2077120590101508808L;
}
