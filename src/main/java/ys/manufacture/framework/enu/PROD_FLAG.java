/*
 * A two-value flag whose YES (code 1) is labelled 成功, success, and whose NO (code 2) is labelled
 * 失败, failure.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROD_FLAG extends EnumValue<PROD_FLAG>{
	
	private static final long serialVersionUID = -9085314798482257375L;
	private PROD_FLAG(int value, String name) {
		super(value, name);
	}
	
	/**YES*/
	public static final PROD_FLAG YES = new PROD_FLAG(1, "成功");
	/**NO*/
	public static final PROD_FLAG NO = new PROD_FLAG(2, "失败");
}
