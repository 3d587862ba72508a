/*
 * Fixed set of hotspot categories, each stored by an integer code from 1 to 4 with a display name.
 * The private constructor makes these four constants the only instances.
 */
package ys.manufacture.sousa.browser.enu;

import com.wk.db.EnumValue;

public class HOST_TYPE extends EnumValue<HOST_TYPE> {

	private HOST_TYPE(int value, String name) {
		super(value, name);
	}

	public static final HOST_TYPE ENTITY = new HOST_TYPE(1,"实体");
	public static final HOST_TYPE REL = new HOST_TYPE(2,"关系");
	public static final HOST_TYPE ALL_ENTITY = new HOST_TYPE(3,"全量实体");
	public static final HOST_TYPE OTHER = new HOST_TYPE(4,"其他");

}
