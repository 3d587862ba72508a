/*
 * Statistics period choices: by window (1), by month (2) or by year (3). These three are the only
 * instances because the constructor is private.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class STATISCYC_TYPE extends EnumValue<STATISCYC_TYPE>{

	private static final long serialVersionUID = 3515598659385080077L;

	private STATISCYC_TYPE(int value, String name) {
		super(value, name);	
	}
	
	public static final STATISCYC_TYPE WINDOW=new STATISCYC_TYPE(1, "按窗口统计");
	public static final STATISCYC_TYPE MONTH=new STATISCYC_TYPE(2, "按月份统计");
	public static final STATISCYC_TYPE YEAR=new STATISCYC_TYPE(3, "按年统计");

}
