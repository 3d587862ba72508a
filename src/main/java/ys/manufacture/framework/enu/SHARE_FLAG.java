/*
 * Yes/no flag for sharing, with YES as code 1 and NO as code 2; the private constructor makes
 * these two the only instances.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SHARE_FLAG extends EnumValue<SHARE_FLAG>{

	private static final long serialVersionUID = -4471129926088640414L;

	private SHARE_FLAG(int value, String name) {
		super(value, name);	
	}	
	public static final String ENUMCN = "是否共享";
	
	public static final SHARE_FLAG YES=new SHARE_FLAG(1, "是");
	public static final SHARE_FLAG NO=new SHARE_FLAG(2, "否");

}
