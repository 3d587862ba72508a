/*
 * Required-input flag: YES (1) marks a field as mandatory and NO (2) marks it as optional.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 是否必输
 */
public class NOT_NULL extends EnumValue<NOT_NULL> {

	private static final long serialVersionUID = 6398122928166667471L;
	
	public final static String ENUMCN = "是否必输";
	
	/**
	 * Private, so YES and NO are the only values.
	 */
	private NOT_NULL(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 是 */
	public static final NOT_NULL YES = new NOT_NULL(1, "是");
	/** 否 */
	public static final NOT_NULL NO = new NOT_NULL(2, "否");
}
