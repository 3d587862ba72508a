/*
 * Pending-step types with codes 1 to 4: apply, authorise, execute and close. Unlike PEND_TYPE
 * there is no recheck step, so authorise is code 2 here instead of 3.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PGPEND_TYPE extends EnumValue<PGPEND_TYPE>{

	private static final long serialVersionUID = -4117171289906850717L;

	/**
	 * Private, so outside code cannot construct further steps.
	 */
	private PGPEND_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**申请*/
	public static final PGPEND_TYPE APPLY = new PGPEND_TYPE(1, "申请");
	
	/**授权*/
	public static final PGPEND_TYPE AUTH = new PGPEND_TYPE(2, "授权");
	
	/**执行*/
	public static final PGPEND_TYPE EXE = new PGPEND_TYPE(3, "执行");
	
	/**关闭*/
	public static final PGPEND_TYPE CLOSE = new PGPEND_TYPE(4, "关闭");
}
