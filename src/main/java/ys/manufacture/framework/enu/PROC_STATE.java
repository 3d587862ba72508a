/*
 * Program run states with codes 1 to 5: started, succeeded, failed, runtime exception and other.
 * ENUMCN holds the Chinese title 程序运行状态.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROC_STATE  extends EnumValue<PROC_STATE>{
	
	private static final long serialVersionUID = 2950338241483191226L;
	
	/**
	 * Private, so code outside this class cannot construct states beyond these five.
	 */
	private PROC_STATE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:程序运行状态*/
	public static final String ENUMCN="程序运行状态";
	
	/**开始执行*/
	public static final PROC_STATE RUNNING = new PROC_STATE(1, "开始执行");
	
	/**执行成功*/
	public static final PROC_STATE RUNSUCCESS = new PROC_STATE(2, "执行成功");
	
	/**执行失败*/
	public static final PROC_STATE RUNFAIL = new PROC_STATE(3, "执行失败");
	
	/**运行异常*/
	public static final PROC_STATE ERROR = new PROC_STATE(4, "运行异常");
	
	/**其他*/
	public static final PROC_STATE OTHER = new PROC_STATE(5, "其他");
	
	
}
