/*
 * Published-or-not flag: 1 for yes, 2 for no, with a Chinese caption for the whole enumeration in
 * ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 是否已发布
 */
public class IS_PUBLISH extends EnumValue<IS_PUBLISH> {

	private static final long serialVersionUID = -8998260342755452260L;

	public final  static String ENUMCN = "是否发布";

	/**
	 * Private; YES and NO are the only values.
	 */
	private IS_PUBLISH(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 是 */
	public static final IS_PUBLISH YES = new IS_PUBLISH(1, "是");
	/** 否 */
	public static final IS_PUBLISH NO = new IS_PUBLISH(2, "否");
}
