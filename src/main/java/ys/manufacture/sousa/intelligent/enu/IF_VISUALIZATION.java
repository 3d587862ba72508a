/*
 * YES is 0 and NO is 1, the reverse of RELEASE_STATUS, where 1 means released, so check the
 * constant, not the number.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 是否可视化
 */
public class IF_VISUALIZATION extends EnumValue<IF_VISUALIZATION> {
	private IF_VISUALIZATION(int value, String name) {
		super(value, name);
	}

	/**
	 * 是
	 */
	public static final IF_VISUALIZATION YES = new IF_VISUALIZATION(0, "是");
	/**
	 *  否
	 */
	public static final IF_VISUALIZATION NO = new IF_VISUALIZATION(1, "否");
}
