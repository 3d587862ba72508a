/*
 * Two ways something ends, as code and Chinese label: 1 ended automatically, 2 ended manually.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 结束类型<br>
 * 
 */
public class SDOVER_TYPE extends EnumValue<SDOVER_TYPE> {
	
	private static final long serialVersionUID = -6184548830007929264L;

	public static final String ENUMCN = "结束类型";

	/**
	 * Protected constructor passing the code and label on to EnumValue.
	 */
	protected SDOVER_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 自动结束
	 */
	public static final SDOVER_TYPE AUTO_END = new SDOVER_TYPE(1, "自动结束");

	/**
	 * 手动结束
	 */
	public static final SDOVER_TYPE MANUAL_END = new SDOVER_TYPE(2, "手动结束");
}
