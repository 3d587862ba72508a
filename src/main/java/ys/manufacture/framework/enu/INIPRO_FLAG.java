/*
 * Yes/no flag, 1 meaning yes and 2 meaning no, for whether production-package information is
 * configured.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 是否生产流程标识
 */
public class INIPRO_FLAG extends EnumValue<INIPRO_FLAG> {

	private static final long serialVersionUID = 7707921072417626836L;
	/**
	 * Chinese caption for this enumeration as a whole, separate from each constant's display name.
	 */
	public final static String ENUMCN = "是否配置生产包相关信息";

	private INIPRO_FLAG(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 是 */
	public static final INIPRO_FLAG YES = new INIPRO_FLAG(1, "是");
	/** 否 */
	public static final INIPRO_FLAG NO = new INIPRO_FLAG(2, "否");
}
