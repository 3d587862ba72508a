/*
 * Fixed set of module kinds as EnumValue constants, each pairing an int code with a display name.
 */
package ys.manufacture.framework.module.enu;

import com.wk.db.EnumValue;

/**
 * 各个模块的类型
 */
public class MODULE_TYPE extends EnumValue<MODULE_TYPE> {
	private static final long serialVersionUID = -6476356314113104869L;

	private MODULE_TYPE(int value, String name) {
		super(value, name);
	}

	public static final MODULE_TYPE COMPONENT = new MODULE_TYPE(1, "组件");
	public static final MODULE_TYPE GROUP = new MODULE_TYPE(2, "组件组");
	public static final MODULE_TYPE PHASE = new MODULE_TYPE(3, "阶段");
	/**
	 * Codes do not follow declaration order. PROGRAM is 6 while INSTANCE, declared after it, is 4,
	 * and no constant here uses 5.
	 */
	public static final MODULE_TYPE PROGRAM = new MODULE_TYPE(6, "系统方案");
	public static final MODULE_TYPE INSTANCE = new MODULE_TYPE(4, "实例");
}
