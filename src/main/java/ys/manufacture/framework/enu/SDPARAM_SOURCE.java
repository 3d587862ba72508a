/*
 * Two parameter sources as code and Chinese label: 1 inherent, 2 referenced.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 是否引用<br>
 * 
 */
public class SDPARAM_SOURCE extends EnumValue<SDPARAM_SOURCE> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = -8831022565460503375L;
	/**
	 * The name means whether referenced: code 1 answers no, code 2 yes.
	 */
	public static final String ENUMCN = "是否引用";

	protected SDPARAM_SOURCE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 固有
	 */
	public static final SDPARAM_SOURCE INHERENT = new SDPARAM_SOURCE(1, "固有");

	/**
	 * 引用
	 */
	public static final SDPARAM_SOURCE REF = new SDPARAM_SOURCE(2, "引用");
}
