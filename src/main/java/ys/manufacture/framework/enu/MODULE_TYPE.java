package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 组件类型
 */
public class MODULE_TYPE extends EnumValue<MODULE_TYPE> {
	private static final long serialVersionUID = -3640126119824020181L;
	public static final String ENUMCN = "组件类型";

	private MODULE_TYPE(int value, String name) {
		super(value, name);
	}

	public static final MODULE_TYPE GROUP = new MODULE_TYPE(2, "组件组");
}
