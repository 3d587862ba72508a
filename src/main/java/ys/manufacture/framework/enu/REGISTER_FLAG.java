/*
 * Chooses between only registering an item (1) and registering it then executing it (2).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 登记情况
 * 
 */
public class REGISTER_FLAG extends EnumValue<REGISTER_FLAG> {

	private static final long serialVersionUID = 4553763909010729960L;
	public static final String ENUMCN="登记情况";
	private REGISTER_FLAG(int value, String name) {
		super(value, name);
	}
	
	public static final REGISTER_FLAG REGISTER = new REGISTER_FLAG(1, "只登记");
	/**
	 * Code 2 adds execution on top of what code 1 does.
	 */
	public static final REGISTER_FLAG REGANDPERF = new REGISTER_FLAG(2, "登记并执行");
	
}
