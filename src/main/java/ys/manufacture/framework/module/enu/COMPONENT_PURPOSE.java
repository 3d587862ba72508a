/*
 * Component-purpose enumeration with no constants declared; ENUMCN is its caption, and the private
 * constructor blocks outside values.
 */
package ys.manufacture.framework.module.enu;

import com.wk.db.EnumValue;

/**
 * 组件用途
 */
public class COMPONENT_PURPOSE extends EnumValue<COMPONENT_PURPOSE> {
	private static final long serialVersionUID = 1117651054239264586L;
	public static final String ENUMCN = "组件用途";

	private COMPONENT_PURPOSE(int value, String name) {
		super(value, name);
	}
}
