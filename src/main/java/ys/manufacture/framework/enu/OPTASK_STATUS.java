/*
 * Operations-task states by code: 1 waiting to run, 2 running, 3 completed normally, 4 terminated
 * and 5 exception. Each label is the Chinese text for that state.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class OPTASK_STATUS extends EnumValue<OPTASK_STATUS>{
	
	private static final long serialVersionUID = 6135003849233591733L;

	/**
	 * Private, so the list of states can grow only by editing this class.
	 */
	private OPTASK_STATUS(int value, String name) {
		super(value, name);
	}
	
	/**EXECUTORY*/
	public static final OPTASK_STATUS EXECUTORY = new OPTASK_STATUS(1, "待执行");
	/**RUNNING*/
	public static final OPTASK_STATUS RUNNING = new OPTASK_STATUS(2, "执行中");
	/**EXECUTED*/
	public static final OPTASK_STATUS EXECUTED = new OPTASK_STATUS(3, "正常完成");
	/**STOP*/
	public static final OPTASK_STATUS STOP = new OPTASK_STATUS(4, "终止");
	/**EXCEPTION*/
	public static final OPTASK_STATUS EXCEPTION = new OPTASK_STATUS(5, "异常");
}
