/*
 * Target kinds coded 1 to 3, whose display names are department, department role and user. Only
 * these instances exist, because the constructor is private.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TARGET_TYPE extends EnumValue<TARGET_TYPE>{

	private static final long serialVersionUID = -8128833869409618178L;

	private TARGET_TYPE(int value, String name) {
		super(value, name);	
	}
	
	public static final TARGET_TYPE DP=new TARGET_TYPE(1, "部门");
	public static final TARGET_TYPE DR=new TARGET_TYPE(2, "部门角色");
	public static final TARGET_TYPE US=new TARGET_TYPE(3, "用户");

}
