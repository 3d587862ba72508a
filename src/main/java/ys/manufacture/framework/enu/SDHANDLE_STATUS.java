/*
 * Three handling states as code and Chinese label: 1 pending, 2 handled, 3 cleaned up
 * automatically.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 处理状态<br>
 * 
 */
public class SDHANDLE_STATUS extends EnumValue<SDHANDLE_STATUS> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = 1059849926731012003L;
	public static final String ENUMCN = "处理状态";

	/**
	 * Hands the code and label to EnumValue; being protected, it keeps creation within this class,
	 * subclasses and this package.
	 */
	protected SDHANDLE_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 待处理
	 */
	public static final SDHANDLE_STATUS WAIT = new SDHANDLE_STATUS(1, "待处理");

	/**
	 * 已处理
	 */
	public static final SDHANDLE_STATUS FINISH = new SDHANDLE_STATUS(2, "已处理");

	/**
	 * 自动清理
	 */
	public static final SDHANDLE_STATUS CLEAN_UP = new SDHANDLE_STATUS(3, "自动清理");
}
