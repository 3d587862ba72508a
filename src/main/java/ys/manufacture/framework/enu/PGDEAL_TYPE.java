/*
 * Handling types: authorise 1, execute 2 and close 3. ENUMCN holds the Chinese title 方案处理类型.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PGDEAL_TYPE extends EnumValue<PGDEAL_TYPE>{

	private static final long serialVersionUID = -9145489858354004485L;

	/**
	 * Private, so the three constants are fixed in this class.
	 */
	private PGDEAL_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:方案处理类型*/
	public static final String ENUMCN="方案处理类型";
	/**授权*/
	public static final PGDEAL_TYPE AUTH = new PGDEAL_TYPE(1, "授权");
	
	/**执行*/
	public static final PGDEAL_TYPE EXE = new PGDEAL_TYPE(2, "执行");
	
	/**关闭*/
	public static final PGDEAL_TYPE CLOSE = new PGDEAL_TYPE(3, "关闭");
	
	
}
