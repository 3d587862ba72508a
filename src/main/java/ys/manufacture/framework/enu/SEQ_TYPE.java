/*
 * Declares the two sequence-number kinds, permanent (code 1) and daily (code 2); the private
 * constructor makes these the only instances.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SEQ_TYPE extends EnumValue<SEQ_TYPE>{

	private static final long serialVersionUID = 1059849926731012211L;

	private SEQ_TYPE(int value, String name) {
		super(value, name);	
	}
	public static final String ENUMCN = "序号类型";
	
	public static final SEQ_TYPE PERMANENT=new SEQ_TYPE(1, "永久序号");
	public static final SEQ_TYPE DAILY=new SEQ_TYPE(2, "日序号");

}
