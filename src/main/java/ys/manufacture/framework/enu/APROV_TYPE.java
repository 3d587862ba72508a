/*
 * Defines the integer-coded approval-method list: 1 is interface only, 2 is static page and 3 is
 * custom page; a new entry needs an unused value.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 审批方式
 */
public class APROV_TYPE extends EnumValue<APROV_TYPE> {
	private static final long serialVersionUID = -3140943473400112088L;
	public static final String ENUMCN = "审批方式";

	private APROV_TYPE(int value, String name) {
		super(value, name);
	}

	public static final APROV_TYPE ONLY_INTERFACE = new APROV_TYPE(1, "仅接口");
	public static final APROV_TYPE STATIC_PAGE = new APROV_TYPE(2, "静态页面");
	public static final APROV_TYPE CUSTOM_PAGE = new APROV_TYPE(3, "自定义页面");
}
