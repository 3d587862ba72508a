/*
 * Operating-system environment codes for Linux, Windows, AIX and HP-UX, numbered 1 to 4 with
 * upper-case names; the HP_UX constant's display name uses a hyphen, "HP-UX".
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class ENV_TYPE extends EnumValue<ENV_TYPE> {
	private static final long serialVersionUID = -6091356132468866071L;
	public static final String ENUMCN = "环境类型";
	
	private ENV_TYPE(int value, String name) {
		super(value, name);
	}
	
	public static final ENV_TYPE LINUX=new ENV_TYPE(1,"LINUX");
	public static final ENV_TYPE WINDOWS=new ENV_TYPE(2,"WINDOWS");
	public static final ENV_TYPE AIX=new ENV_TYPE(3,"AIX");
	public static final ENV_TYPE HP_UX=new ENV_TYPE(4,"HP-UX");
}
