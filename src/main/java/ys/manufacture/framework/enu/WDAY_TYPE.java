/*
 * Classifies calendar days as normal workday, normal weekend, make-up workday or holiday, coded 1
 * to 4 with Chinese display names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class WDAY_TYPE extends EnumValue<WDAY_TYPE> {

	/**
	 * Private, so the four day kinds form a closed set.
	 */
	private WDAY_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 普通工作日
	 */
	public static final WDAY_TYPE WORKDAY = new WDAY_TYPE( 1, "普通工作日");
	
	/**
	 * 普通周末
	 */
	public static final WDAY_TYPE WEEKEND = new WDAY_TYPE( 2, "普通周末");
	
	/**
	 * 调休工作日
	 */
	public static final WDAY_TYPE RESTWORKDAY = new WDAY_TYPE( 3, "调休工作日");
	
	/**
	 * 节假日
	 */
	public static final WDAY_TYPE HOLIDAY = new WDAY_TYPE( 4, "节假日");

	private static final long serialVersionUID = 2709003197131310464L;
}
