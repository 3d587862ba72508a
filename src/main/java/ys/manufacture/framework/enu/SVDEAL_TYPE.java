/*
 * Service handling-type enumeration with one value, WAIT at code 1; ENUMCN is the caption for the
 * type as a whole.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 服务处理类型
 */
public class SVDEAL_TYPE extends EnumValue<SVDEAL_TYPE> {
	private static final long serialVersionUID = -3732118415468680620L;
	public static final String ENUMCN = "服务处理类型";

	private SVDEAL_TYPE(int value, String name) {
		super(value, name);
	}

	public static final SVDEAL_TYPE WAIT = new SVDEAL_TYPE(1, "等待");
}
