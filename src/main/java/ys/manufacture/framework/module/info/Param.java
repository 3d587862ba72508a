/*
 * Pairs a ParamInfo with its values, reading the name and group from the info on each call.
 */
package ys.manufacture.framework.module.info;

/**
 * 参数定义及其取值(可多值), 名称和组取自参数定义
 */
public class Param {
	private final ParamInfo info;
	private final String[] values;

	public Param(ParamInfo info, String value) {
		// A single value becomes a one-element array, so a null value gives {null} and
		// getSingleValue returns null.
		this(info, new String[] { value });
	}

	public Param(ParamInfo info, String[] values) {
		this.info = info;
		this.values = values;
	}

	public String getName() {
		return info.getParam_name();
	}

	public String getGroup() {
		return info.getParam_group();
	}

	public ParamInfo getInfo() {
		return info;
	}

	public String[] getValues() {
		// Returns the array that was passed in, so changes made by the caller show up here.
		return values;
	}

	/**
	 * The first value, or null when there is none.
	 */
	public String getSingleValue() {
		return values == null || values.length == 0 ? null : values[0];
	}
}
