/*
 * YES, 1, means released and NO, 2, means not released; SaTrainVersionDao's released-version query
 * filters on release_status = 1.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class RELEASE_STATUS extends EnumValue<RELEASE_STATUS> {
	private RELEASE_STATUS(int value, String name) {
		super(value, name);
	}

	/**
	 * 是
	 */
	public static final RELEASE_STATUS YES = new RELEASE_STATUS(1, "发布完成");
	/**
	 *  否
	 */
	public static final RELEASE_STATUS NO = new RELEASE_STATUS(2, "未发布");
}
