/*
 * General yes (1) and no (2) flag values with Chinese display names, created only here through the
 * private constructor.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class YN_FLAG extends EnumValue<YN_FLAG> {

	private YN_FLAG(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 取值是
	 */
	public static final YN_FLAG YES = new YN_FLAG( 1, "是");
	
	/**
	 * 取值否
	 */
	public static final YN_FLAG NO = new YN_FLAG( 2, "否");

	private static final long serialVersionUID = -6758581760111554391L;
	
	public static final String ENUMCN = "是否标志";
}
