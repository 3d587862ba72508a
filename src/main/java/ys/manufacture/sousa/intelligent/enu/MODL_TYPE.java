/*
 * Lists model kinds by code: 1 is CSV and 2 is PMML, while 3, 4 and 5 are the constant-control,
 * forward and reverse models, per their display names.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 模型类型
 */
public class MODL_TYPE extends EnumValue<MODL_TYPE> {

	private MODL_TYPE(int value, String name) {
		super(value, name);
	}

 
	public static final MODL_TYPE CSV = new MODL_TYPE(1, "CSV");
	
	public static final MODL_TYPE PMML = new MODL_TYPE(2, "PMML");

	/**
	 * 恒定控制模型
	 */
	public static final MODL_TYPE CONSTANT = new MODL_TYPE(3, "恒定控制模型");

	/**
	 * 正测模型
	 */
	public static final MODL_TYPE FORWARD = new MODL_TYPE(4, "正测模型");

	/**
	 * 逆测模型
	 */
	public static final MODL_TYPE REVERSE = new MODL_TYPE(5, "逆测模型");

}
