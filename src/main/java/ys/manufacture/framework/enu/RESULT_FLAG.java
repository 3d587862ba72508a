/*
 * Two-way success flag: 1 for success, 2 for failure.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 成功标志
 * 
 */
public class RESULT_FLAG extends EnumValue<RESULT_FLAG> {
	private static final long serialVersionUID = 5898710210327908104L;
	/**
	 * Chinese caption for the flag as a whole, separate from the per-constant names.
	 */
	public static final String ENUMCN="成功标志";
	private RESULT_FLAG(int value, String name) {
		super(value, name);
	}
	//成功，失败
	public static final RESULT_FLAG SUCCESS = new RESULT_FLAG(1, "成功");
	public static final RESULT_FLAG FAIL = new RESULT_FLAG(2, "失败");


}
