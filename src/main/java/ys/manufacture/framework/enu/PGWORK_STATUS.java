/*
 * Work states by code: 1 waiting for authorisation, 2 authorisation refused, 3 waiting to run, 4
 * run finished and 5 task closed.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PGWORK_STATUS extends EnumValue<PGWORK_STATUS>{

	private static final long serialVersionUID = 7948859219043926111L;

	/**
	 * Private, so status values cannot be constructed outside this class.
	 */
	private PGWORK_STATUS(int value, String name) {
		super(value, name);
	}
	
	/**待授权*/
	public static final PGWORK_STATUS APPROVAL = new PGWORK_STATUS(1, "待授权");
	
	/**授权拒绝*/
	public static final PGWORK_STATUS APP_REFUSE = new PGWORK_STATUS(2, "授权拒绝");
	
	/**待执行*/
	public static final PGWORK_STATUS EXECUTORY = new PGWORK_STATUS(3, "待执行");
	
	/**执行完毕*/
	public static final PGWORK_STATUS COMPLETE = new PGWORK_STATUS(4, "执行完毕");
	
	/**关闭任务*/
	public static final PGWORK_STATUS CLOSE = new PGWORK_STATUS(5, "关闭任务");
}
