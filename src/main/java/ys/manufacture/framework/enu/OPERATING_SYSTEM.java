/*
 * A fixed set of five operating-system constants, Linux, AIX, AS400, HP-UX and Windows. Each
 * constant passes an integer code from 1 to 5 and a display label to EnumValue.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class OPERATING_SYSTEM extends EnumValue<OPERATING_SYSTEM>{

	private static final long serialVersionUID = -898056911408389881L;

	/**
	 * The constructor is private, so code outside this class cannot construct further instances.
	 */
	private OPERATING_SYSTEM(int value, String name) {
		super(value, name);
	}
	
	/**LINUX*/
	public static final OPERATING_SYSTEM LINUX = new OPERATING_SYSTEM(1, "Linux");
	/**AIX*/
	public static final OPERATING_SYSTEM AIX = new OPERATING_SYSTEM(2, "AIX");
	/**AS400*/
	public static final OPERATING_SYSTEM AS400 = new OPERATING_SYSTEM(3, "AS400");
	/**HP_UX*/
	public static final OPERATING_SYSTEM HP_UX = new OPERATING_SYSTEM(4, "HP-UX");
	/**WINDOWS*/
	public static final OPERATING_SYSTEM WINDOWS = new OPERATING_SYSTEM(5, "Windows");
}
