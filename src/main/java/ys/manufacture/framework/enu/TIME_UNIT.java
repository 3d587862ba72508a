/*
 * Time units from year (1) down to millisecond (8), with the code rising as the unit gets smaller.
 * Week sits between month and day as code 3.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TIME_UNIT extends EnumValue<TIME_UNIT>{

	private static final long serialVersionUID = 8226064370057419635L;

	private TIME_UNIT(int value, String name) {
		super(value, name);	
	}	
	public static final String ENUMCN = "时间单位";
	
	public static final TIME_UNIT YEAR=new TIME_UNIT(1, "年");
	public static final TIME_UNIT MONTH=new TIME_UNIT(2, "月");
	public static final TIME_UNIT WEEK=new TIME_UNIT(3, "周");
	public static final TIME_UNIT DAY=new TIME_UNIT(4, "日");
	public static final TIME_UNIT HOUR=new TIME_UNIT(5, "时");
	public static final TIME_UNIT MINUTE=new TIME_UNIT(6, "分");
	public static final TIME_UNIT SECOND=new TIME_UNIT(7, "秒");
	/**
	 * MSEC, the millisecond, is the smallest unit and takes the last code, 8.
	 */
	public static final TIME_UNIT MSEC = new TIME_UNIT(8, "毫秒");

}
