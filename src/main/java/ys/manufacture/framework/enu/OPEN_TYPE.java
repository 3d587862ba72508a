/*
 * Open-platform access setting with two values, ALLOW coded 1 and FORBID coded 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 开放平台-类型
 */
public class OPEN_TYPE extends EnumValue<OPEN_TYPE> {

	private static final long serialVersionUID = -5122143827087337022L;

	/**
	 * Private, so access is either allowed or forbidden and nothing else.
	 */
	private OPEN_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 开放 */
	public static final OPEN_TYPE ALLOW = new OPEN_TYPE(1, "开放");
	
	/** 禁止 */
	public static final OPEN_TYPE FORBID = new OPEN_TYPE(2, "禁止");
}
