/*
 * Defines the integer-coded approval-category list; ROLE, with value 1, is its only entry.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 审批类别
 */
public class APROV_CATEGORY extends EnumValue<APROV_CATEGORY> {
	private static final long serialVersionUID = 2028566040069823067L;
	public static final String ENUMCN = "审批类别";

	private APROV_CATEGORY(int value, String name) {
		super(value, name);
	}

	public static final APROV_CATEGORY ROLE = new APROV_CATEGORY(1, "角色");
}
