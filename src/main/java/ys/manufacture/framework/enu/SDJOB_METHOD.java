/*
 * Three job methods as code and Chinese label: 0 other, 1 component, 2 user-defined.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 作业方式<br>
 * 
 */
public class SDJOB_METHOD extends EnumValue<SDJOB_METHOD> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = -2260546099353603316L;

	public static final String ENUMCN = "作业方式";

	/**
	 * Codes start at 0 here, so 0 maps to OTHER rather than meaning no value.
	 */
	protected SDJOB_METHOD(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 其他
	 */
	public static final SDJOB_METHOD OTHER = new SDJOB_METHOD(0, "其他");

	/**
	 * 组件
	 */
	public static final SDJOB_METHOD COMPOMENT = new SDJOB_METHOD(1, "组件");

	/**
	 * 自定义
	 */
	public static final SDJOB_METHOD DEFINED = new SDJOB_METHOD(2, "自定义");
}
