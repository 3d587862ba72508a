/*
 * Plan-setting types: manual setting has code 1 and automatic setting has code 2. ENUMCN gives the
 * Chinese title of the set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PLANSET_TYPE extends EnumValue<PLANSET_TYPE>{
	
	private static final long serialVersionUID = -907929670632821341L;

	/**
	 * Private, so outside code cannot construct another setting type.
	 */
	private PLANSET_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:计划设置类型*/
	public static final String ENUMCN="计划设置类型";
	/**手动设置*/
	public static final PLANSET_TYPE MANUALSET = new PLANSET_TYPE(1, "手动设置");
	/**自动设置*/
	public static final PLANSET_TYPE AUTOSET = new PLANSET_TYPE(2, "自动设置");
}
