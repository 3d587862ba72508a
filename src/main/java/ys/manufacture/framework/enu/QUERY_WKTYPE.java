/*
 * Selects which tasks a task query covers: pending, already handled, or all of them.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class QUERY_WKTYPE extends EnumValue<QUERY_WKTYPE> {
	
	private static final long serialVersionUID = 8726019860125877806L;
	public static final String ENUMCN="任务查询类型";
	private QUERY_WKTYPE(int value, String name) {
		super(value, name);
	}
	//待处理任务，已处理任务，所有任务
	public static final QUERY_WKTYPE PENDWORK = new QUERY_WKTYPE(1, "待处理任务");
	/**
	 * Code 3, ALL, spans both other kinds rather than naming a third kind of task.
	 */
	public static final QUERY_WKTYPE OVERWORKK = new QUERY_WKTYPE(2, "已处理任务");
	public static final QUERY_WKTYPE ALL = new QUERY_WKTYPE(3, "所有任务");

}
