/*
 * Marks a record as normal (1) or deleted (2).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 记录状态
 * 
 */
public class RCD_STATE extends EnumValue<RCD_STATE> {
	private static final long serialVersionUID = 5668308199786056289L;
	public static final String ENUMCN="记录状态";
	private RCD_STATE(int value, String name) {
		super(value, name);
	}
	
	public static final RCD_STATE NORMAL = new RCD_STATE(1, "正常");
	/**
	 * Despite the field name ABNORMAL, the label reads deleted, so code 2 marks a record as
	 * removed rather than faulty.
	 */
	public static final RCD_STATE ABNORMAL = new RCD_STATE(2, "删除");
	
	
}
