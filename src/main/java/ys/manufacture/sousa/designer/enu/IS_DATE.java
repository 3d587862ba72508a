/*
 * Yes/no flag coded 1 for YES and 2 for NO; no constant uses 0.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class IS_DATE extends EnumValue<IS_DATE>{

	private IS_DATE(int value, String name) {
		super(value, name);
	}
	
	public static final IS_DATE NO = new IS_DATE(2, "否");
	public static final IS_DATE YES = new IS_DATE(1, "是");
	
}
