/*
 * Six monitoring filters as code and Chinese label: 1 all, 2 followed, 3 running, 4 waiting to
 * run, 5 execution error, 6 finished.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDMONITOR_TYPE extends EnumValue<SDMONITOR_TYPE> {

	private static final long serialVersionUID = 7683730516768062767L;

	public static final String ENUMCN = "监控类型";

	/**
	 * Code 1 stands for ALL, so selecting everything is an explicit value alongside the five
	 * narrower ones.
	 */
	protected SDMONITOR_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 全部
	 */
	public static final SDMONITOR_TYPE ALL = new SDMONITOR_TYPE(1, "全部");

	/**
	 * 关注
	 */
	public static final SDMONITOR_TYPE FOCUS = new SDMONITOR_TYPE(2, "关注");

	/**
	 * 执行中
	 */
	public static final SDMONITOR_TYPE EXE_ING = new SDMONITOR_TYPE(3, "执行中");

	/**
	 * 待执行
	 */
	public static final SDMONITOR_TYPE WAIT = new SDMONITOR_TYPE(4, "待执行");

	/**
	 * 执行异常
	 */
	public static final SDMONITOR_TYPE EXE_EXCP = new SDMONITOR_TYPE(5, "执行异常");

	/**
	 * 执行完成
	 */
	public static final SDMONITOR_TYPE EXE_FINISH = new SDMONITOR_TYPE(6, "执行完成");
}
