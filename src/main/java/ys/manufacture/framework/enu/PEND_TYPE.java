/*
 * Pending-step types with codes 1 to 5: apply, recheck, authorise, execute and close.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PEND_TYPE extends EnumValue<PEND_TYPE>{
	
	private static final long serialVersionUID = -4117171289906850717L;

	/**
	 * Codes are written as literals, so reordering the declarations does not change them. A new
	 * step needs a code that is not yet used.
	 */
	private PEND_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**申请*/
	public static final PEND_TYPE APPLY = new PEND_TYPE(1, "申请");
	
	/**复核*/
	public static final PEND_TYPE RECHECK = new PEND_TYPE(2, "复核");
	
	/**授权*/
	public static final PEND_TYPE AUTH = new PEND_TYPE(3, "授权");
	
	/**执行*/
	public static final PEND_TYPE EXE = new PEND_TYPE(4, "执行");
	
	/**关闭*/
	public static final PEND_TYPE CLOSE = new PEND_TYPE(5, "关闭");
}
