/*
 * Holds two parallel six-state runs, generation at 1–6 and import at 7–12, each in the order
 * begin, pause, stop, running, success, fail. An import code is therefore its generation
 * counterpart plus 6; for example, PRODUCE_FAIL 6 maps to IMPORT_FAIL 12. SaRelImpDao writes these
 * values into import_status. The codes do not follow running order, since RUNNING 4 sits after
 * STOP 3.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

/**
 * 导入状态
 */
public class IMPORT_STATUS extends EnumValue<IMPORT_STATUS> {

	private IMPORT_STATUS(int value, String name) {
		super(value, name);
	}
	public static final IMPORT_STATUS PRODUCE_BEGIN = new IMPORT_STATUS(1, "生成开始");
	public static final IMPORT_STATUS PRODUCE_PAUSE = new IMPORT_STATUS(2, "生成暂停");
	public static final IMPORT_STATUS PRODUCE_STOP = new IMPORT_STATUS(3, "生成终止");
	public static final IMPORT_STATUS PRODUCE_RUNNING = new IMPORT_STATUS(4, "生成运行中");
	public static final IMPORT_STATUS PRODUCE_SUCCESS = new IMPORT_STATUS(5, "生成成功");
	public static final IMPORT_STATUS PRODUCE_FAIL = new IMPORT_STATUS(6, "生成失败");
	
	public static final IMPORT_STATUS IMPORT_BEGIN = new IMPORT_STATUS(7, "导入开始");
	public static final IMPORT_STATUS IMPORT_PAUSE = new IMPORT_STATUS(8, "导入暂停");
	public static final IMPORT_STATUS IMPORT_STOP = new IMPORT_STATUS(9, "导入终止");
	public static final IMPORT_STATUS IMPORT_RUNNING = new IMPORT_STATUS(10, "导入运行中");
	public static final IMPORT_STATUS IMPORT_SUCCESS = new IMPORT_STATUS(11, "导入成功");
	public static final IMPORT_STATUS IMPORT_FAIL = new IMPORT_STATUS(12, "导入失败");
}
