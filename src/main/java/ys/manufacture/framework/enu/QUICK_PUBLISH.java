/*
 * Yes/no flag for whether a publish is a quick publish, with yes as 1 and no as 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class QUICK_PUBLISH extends EnumValue<QUICK_PUBLISH> {
	private static final long serialVersionUID = -8998260342755452260L;
	/**
	 * Chinese caption for the enumeration as a whole, kept apart from the two constant names.
	 */
	public static final String ENUMCN="是否快速发布";
	private QUICK_PUBLISH(int value, String name) {
		super(value, name);
	}
	
	public static final QUICK_PUBLISH YES = new QUICK_PUBLISH(1, "是");
	public static final QUICK_PUBLISH NO = new QUICK_PUBLISH(2, "否");

}
