/*
 * Defines the content-category codes as two int-coded constants, each with a display name; ENUMCN
 * holds the Chinese label for the whole set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class CONTENT_CATEGORY extends EnumValue<CONTENT_CATEGORY> {
	private static final long serialVersionUID = -7030507411941948470L;
	public static final String ENUMCN="元素内容类别";
	/**
	 * Private, so these two constants are the only instances.
	 */
	private CONTENT_CATEGORY(int value, String name) {
		super(value, name);
	}
	public static final CONTENT_CATEGORY A = new CONTENT_CATEGORY(1, "A");
	public static final CONTENT_CATEGORY B = new CONTENT_CATEGORY(2, "B");
}
