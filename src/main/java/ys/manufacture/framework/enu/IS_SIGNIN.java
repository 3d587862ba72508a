/*
 * Records sign-in state with three codes: 1 not signed in, 2 signed in, 3 signed in from a
 * different terminal.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 是否签到
 */
public class IS_SIGNIN extends EnumValue<IS_SIGNIN> {


	private static final long serialVersionUID = -8998260342755452260L;
	public final static String ENUMCN = "是否签到";

	/**
	 * Private, so these three codes are the whole set; because a third value exists, callers
	 * cannot treat this as a plain yes/no flag.
	 */
	private IS_SIGNIN(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 未签到 */
	public static final IS_SIGNIN NO_SIGNIN = new IS_SIGNIN(1, "未签到");
	/** 已签到 */
	public static final IS_SIGNIN SIGNIN = new IS_SIGNIN(2, "已签到");
	/** 非本终端签到 */
	public static final IS_SIGNIN NO_TERMINAl = new IS_SIGNIN(3, "非本终端签到");
}
