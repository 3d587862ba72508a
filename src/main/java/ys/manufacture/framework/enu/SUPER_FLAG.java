/*
 * Yes/no flag for whether a configuration is set at the superior level, with YES as code 1 and NO
 * as code 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SUPER_FLAG extends EnumValue<SUPER_FLAG>{

	private static final long serialVersionUID = -6091356132468866071L;

	private SUPER_FLAG(int value, String name) {
		super(value, name);	
	}	
	public static final String ENUMCN = "是否上级配置";
	
	public static final SUPER_FLAG YES=new SUPER_FLAG(1, "是");
	public static final SUPER_FLAG NO=new SUPER_FLAG(2, "否");

}
