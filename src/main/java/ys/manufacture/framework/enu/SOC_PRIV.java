/*
 * Permission flag with two values, has permission (1) and no permission (2); unlike several
 * neighbours it declares no ENUMCN label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SOC_PRIV extends EnumValue<SOC_PRIV>{

	private static final long serialVersionUID = 8773056596826257654L;

	private SOC_PRIV(int value, String name) {
		super(value, name);	
	}
	
	public static final SOC_PRIV YES=new SOC_PRIV(1, "有权限");
	public static final SOC_PRIV NO=new SOC_PRIV(2, "无权限");

}
