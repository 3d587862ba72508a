/*
 * Declares the query-type code list and its ENUMCN label; it has no values, so none can be used.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 查询类型
 */
public class QUERY_TYPE extends EnumValue<QUERY_TYPE> {
	private static final long serialVersionUID = -4005889786185288252L;
	public static final String ENUMCN = "查询类型";

	private QUERY_TYPE(int value, String name) {
		super(value, name);
	}
}
