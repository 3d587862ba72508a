/*
 * Two system kinds: the fault-ticket system (1) and the SQL maintenance database (2). Only these
 * instances exist, because the constructor is private.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SYS_TYPE extends EnumValue<SYS_TYPE>{

	private static final long serialVersionUID = -5800205605514661544L;

	private SYS_TYPE(int value, String name) {
		super(value, name);	
	}	
	
	public static final SYS_TYPE TROUBLE=new SYS_TYPE(1, "故障单系统");
	public static final SYS_TYPE SQL=new SYS_TYPE(2, "SQL维护数据库");

}
