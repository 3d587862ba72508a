/*
 * Template purposes: production release (1), rollback (2), build (3) and integration (4). Only
 * these four instances exist, because the constructor is private.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TEMPLATE_TYPE extends EnumValue<TEMPLATE_TYPE>{

	private static final long serialVersionUID = -6757110010905429950L;

	private TEMPLATE_TYPE(int value, String name) {
		super(value, name);	
	}
	
	public static final TEMPLATE_TYPE PRODUCT=new TEMPLATE_TYPE(1, "投产模版");
	public static final TEMPLATE_TYPE ROLLBACK=new TEMPLATE_TYPE(2, "回退模版");
	public static final TEMPLATE_TYPE BUILD=new TEMPLATE_TYPE(3, "构建模版");
	public static final TEMPLATE_TYPE INTEGRATE=new TEMPLATE_TYPE(4, "集成模板");

}
