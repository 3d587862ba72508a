/*
 * Operations-flow types with codes 1 to 3: operating system, middleware and database. ENUMCN holds
 * the set's Chinese title.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class OPFLOW_TYPE extends EnumValue<OPFLOW_TYPE>{
	
	private static final long serialVersionUID = 431516353295965810L;

	/**
	 * Private, so a new flow type has to be added here as another constant.
	 */
	private OPFLOW_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:运维流程类型*/
	public static final String ENUMCN="运维流程类型";
	/**操作系统*/
	public static final OPFLOW_TYPE SYS = new OPFLOW_TYPE(1, "操作系统");
	/**中间件*/
	public static final OPFLOW_TYPE MID = new OPFLOW_TYPE(2, "中间件");
	/**数据库*/
	public static final OPFLOW_TYPE DB = new OPFLOW_TYPE(3, "数据库");
	
}
