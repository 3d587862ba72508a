/*
 * Defines the integer-coded channel-type list; PC web, with value 1, is the only channel declared.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 渠道类型
 */
public class CHANNEL_TYPE extends EnumValue<CHANNEL_TYPE> {
	private static final long serialVersionUID = 1232147064678614375L;
	public static final String ENUMCN = "渠道类型";

	private CHANNEL_TYPE(int value, String name) {
		super(value, name);
	}

	public static final CHANNEL_TYPE PCWEB = new CHANNEL_TYPE(1, "PC网页");
}
