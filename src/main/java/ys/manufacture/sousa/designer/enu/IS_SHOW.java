/*
 * Visibility flag coded 1 for SHOW and 2 for NO, so a hidden item stores 2, not 0.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class IS_SHOW extends EnumValue<IS_SHOW>{

	private static final long serialVersionUID = -1L;

	private IS_SHOW(int value, String name) {
		super(value, name);
	}
	
	public static final IS_SHOW NO = new IS_SHOW(2, "不显示");
	public static final IS_SHOW SHOW = new IS_SHOW(1, "显示");

}
