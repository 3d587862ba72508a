/*
 * Defines the fixed set of field data types, each a shared constant pairing an integer code from 1
 * to 4 with a lowercase type name handed to the EnumValue superclass.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 字段类型
 */
public class INDIFIELD_TYPE extends EnumValue<INDIFIELD_TYPE> {

	private static final long serialVersionUID = -1L;

	/**
	 * Private, so the four constants below are the only instances that can exist.
	 */
	private INDIFIELD_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 字符 */
	public static final INDIFIELD_TYPE CHAR = new INDIFIELD_TYPE(1, "char");

	/** 字符串 */
	public static final INDIFIELD_TYPE VARCHAR = new INDIFIELD_TYPE(2, "varchar");

	/** 整型 */
	public static final INDIFIELD_TYPE INT = new INDIFIELD_TYPE(3, "int");

	/** 双精度浮点型 */
	public static final INDIFIELD_TYPE DOUBLE = new INDIFIELD_TYPE(4, "double");
}
