/*
 * Where a batch came from: CO_TASK (1, generated by a collection task) or NEW (2, created
 * directly). ENUMCN holds the Chinese label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 批次数据来源
 */
public class BATCH_SOURCE extends EnumValue<BATCH_SOURCE> {
	private static final long serialVersionUID = -185944257436325242L;
	public static final String ENUMCN = "批次来源";

	private BATCH_SOURCE(int value, String name) {
		super(value, name);
	}

	/**
	 * 采集任务生成
	 */
	public static final BATCH_SOURCE CO_TASK = new BATCH_SOURCE(1, "采集任务");
	/**
	 * 新建
	 */
	public static final BATCH_SOURCE NEW = new BATCH_SOURCE(2, "新建");

}
