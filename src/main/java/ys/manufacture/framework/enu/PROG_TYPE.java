/*
 * Types: publish plan has code 1 and rollback plan has code 2. ENUMCN names the set in Chinese.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROG_TYPE extends EnumValue<PROG_TYPE>{
	
	private static final long serialVersionUID = -6091356132468866071L;

	/**
	 * Private, so outside code cannot construct further types.
	 */
	private PROG_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:方案类型*/
	public static final String ENUMCN="方案类型";
	/**发布方案*/
	public static final PROG_TYPE PUBLISH = new PROG_TYPE(1, "发布方案");
	/**回退方案*/
	public static final PROG_TYPE ROLLBACK = new PROG_TYPE(2, "回退方案");
}
