/*
 * Yes/no title flag coded 1 for YES and 2 for NO; NO is declared first, which leaves the codes
 * unchanged.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class IS_TITLE extends EnumValue<IS_TITLE> {

	private static final long serialVersionUID = -1L;

	private IS_TITLE(int value, String name) {
		super(value, name);
	}
	
	public static final IS_TITLE NO = new IS_TITLE(2, "否");
	public static final IS_TITLE YES = new IS_TITLE(1, "是");
	
}
