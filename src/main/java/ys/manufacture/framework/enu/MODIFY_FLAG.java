/*
 * Modified-or-not flag with YES coded 1 and NO coded 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 修改标识
 */
public class MODIFY_FLAG extends EnumValue<MODIFY_FLAG> {

	private static final long serialVersionUID = -4604031165883165622L;

	/**
	 * Private, so only these two values can exist.
	 */
	private MODIFY_FLAG(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 是 */
	public static final MODIFY_FLAG YES = new MODIFY_FLAG(1, "是");
	/** 否 */
	public static final MODIFY_FLAG NO = new MODIFY_FLAG(2, "否");
}
