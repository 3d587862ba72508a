/*
 * Invocation modes: synchronous (1), asynchronous on a thread (2) and asynchronous in a separate
 * process (3). TASYN and PASYN differ only in thread versus process.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SYNC_TYPE extends EnumValue<SYNC_TYPE>{

	private static final long serialVersionUID = -1328539414476360747L;

	private SYNC_TYPE(int value, String name) {
		super(value, name);	
	}	
	public static final String ENUMCN = "同异步类型";
	
	public static final SYNC_TYPE SYNC=new SYNC_TYPE(1, "同步");
	public static final SYNC_TYPE TASYN=new SYNC_TYPE(2, "线程异步");
	public static final SYNC_TYPE PASYN=new SYNC_TYPE(3, "进程异步");

}
