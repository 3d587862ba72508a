/*
 * A yes/no permission flag in which YES is code 1 and NO is code 2, not 1 and 0. ENUMCN is the
 * Chinese title 权限.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PRIV_FLAG extends EnumValue<PRIV_FLAG>{
private static final long serialVersionUID = 7294383168135513675L;
	
	/**
	 * Private, so these two values cannot be extended from outside.
	 */
	private PRIV_FLAG(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:权限*/
	public static final String ENUMCN="权限";
	
	/**是*/
	public static final PRIV_FLAG YES = new PRIV_FLAG(1, "是");
	
	/**否*/
	public static final PRIV_FLAG NO = new PRIV_FLAG(2, "否");
}
