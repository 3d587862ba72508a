/*
 * Yes/no unique-index flag coded 1 for YES and 2 for NO; no constant uses 0.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class IS_UNQINDEX extends EnumValue<IS_UNQINDEX> {

	private IS_UNQINDEX(int value, String name) {
		super(value, name);
	}
	
	public static final IS_UNQINDEX NO = new IS_UNQINDEX(2, "否");
	public static final IS_UNQINDEX YES = new IS_UNQINDEX(1, "是");
	
}
