/*
 * Sources: created by hand has code 1 and uploaded from a file has code 2. ENUMCN is the Chinese
 * title of the set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROG_SOURCE extends EnumValue<PROG_SOURCE>{
	
	private static final long serialVersionUID = -6091356132468866071L;

	/**
	 * Private, so outside code cannot add sources.
	 */
	private PROG_SOURCE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:方案来源*/
	public static final String ENUMCN="方案来源";
	/**手工新建*/
	public static final PROG_SOURCE NEW = new PROG_SOURCE(1, "手工新建");
	/**文件上传*/
	public static final PROG_SOURCE FILE = new PROG_SOURCE(2, "文件上传");
}
