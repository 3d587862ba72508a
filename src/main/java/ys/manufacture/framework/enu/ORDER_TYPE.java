/*
 * Sort directions: ascending has code 1 and descending has code 2. ENUMCN names the set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class ORDER_TYPE  extends EnumValue<ORDER_TYPE>{
	
	private static final long serialVersionUID = 4571389261701367148L;

	/**
	 * The private constructor leaves these two constants as the values outside code can use.
	 */
	private ORDER_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:排序类型*/
	public static final String ENUMCN="排序类型";
	/**升序*/
	public static final ORDER_TYPE ASC = new ORDER_TYPE(1, "升序");
	/**降序*/
	public static final ORDER_TYPE DESC = new ORDER_TYPE(2, "降序");
}
