/*
 * Fixed set of component sources as EnumValue constants, each pairing an int code with a display
 * name. The private constructor limits instances to the three declared here.
 */
package ys.manufacture.framework.module.enu;

import com.wk.db.EnumValue;

/**
 * 组件来源
 */
public class COMPONENT_SOURCE extends EnumValue<COMPONENT_SOURCE> {
	private static final long serialVersionUID = -8021807128623699310L;

	private COMPONENT_SOURCE(int value, String name) {
		super(value, name);
	}

	public static final COMPONENT_SOURCE INPUT = new COMPONENT_SOURCE(1, "输入");
	public static final COMPONENT_SOURCE FILE = new COMPONENT_SOURCE(2, "文件");
	public static final COMPONENT_SOURCE OTHER = new COMPONENT_SOURCE(3, "其他");
}
