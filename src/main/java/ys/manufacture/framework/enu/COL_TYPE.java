/*
 * Column field type as five constants valued 1 to 5: STRING, NUMBER, TIME, DATE and DATETIME.
 * TIME, DATE and DATETIME are separate values, so a date-time column never matches DATE.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 列字段类型
 * 
 * 
 */
public class COL_TYPE extends EnumValue<COL_TYPE> {

	public static final long serialVersionUID = 204153573290346014L;
	public static final String ENUMCN = "列字段类型";

	private COL_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 字符串
	 */
	public static final COL_TYPE STRING = new COL_TYPE(1, "字符串");
	/**
	 * 数字
	 */
	public static final COL_TYPE NUMBER = new COL_TYPE(2, "数字");
	/**
	 * 时间
	 */
	public static final COL_TYPE TIME = new COL_TYPE(3, "时间");
	/**
	 * 日期
	 */
	public static final COL_TYPE DATE = new COL_TYPE(4, "日期");
	/**
	 * 日期时间
	 */
	public static final COL_TYPE DATETIME = new COL_TYPE(5, "日期时间");
}
