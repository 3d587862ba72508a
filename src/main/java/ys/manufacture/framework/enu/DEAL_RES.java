/*
 * Defines the integer-coded handling-result list; NOTHING, with value 1 and meaning none, is its
 * single entry.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 处理结果
 */
public class DEAL_RES extends EnumValue<DEAL_RES> {
	private static final long serialVersionUID = -2881240960942527831L;
	public static final String ENUMCN = "处理结果";

	private DEAL_RES(int value, String name) {
		super(value, name);
	}

	public static final DEAL_RES NOTHING = new DEAL_RES(1, "无");
}
