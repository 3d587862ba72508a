/*
 * Yes/no index flag coded 1 for YES and 2 for NO; no constant uses 0.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class IS_INDEX extends EnumValue<IS_INDEX>{

	private IS_INDEX(int value, String name) {
		super(value, name);
	}

	public static final IS_INDEX YES = new IS_INDEX(1, "是");
	public static final IS_INDEX NO = new IS_INDEX(2, "否");
	
}
