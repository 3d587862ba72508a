/*
 * Two element-type codes, 1 and 2, each named by a single letter; ENUMCN labels the set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class ELEMENT_TYPE extends EnumValue<ELEMENT_TYPE> {
	private static final long serialVersionUID = -1179773610868260556L;
	public static final String ENUMCN = "元素类型";
	/**
	 * Protected rather than private, so a subclass can define further element types.
	 */
	protected ELEMENT_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	public static final ELEMENT_TYPE A = new ELEMENT_TYPE(1, "A");
	public static final ELEMENT_TYPE B = new ELEMENT_TYPE(2, "B");
}
