/*
 * Off-peak or peak period flag: SHOULDER has value 1 and PEAK has value 2. The constructor is
 * private, so no other values exist.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 闲峰期标示
 */
public class BUCKET_TYPE extends EnumValue<BUCKET_TYPE> {
	private static final long serialVersionUID = -1605631735478197606L;

	private BUCKET_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 非高峰期
	 */
	public static final BUCKET_TYPE SHOULDER = new BUCKET_TYPE(1, "非高峰期");
	/**
	 * 高峰期
	 */
	public static final BUCKET_TYPE PEAK = new BUCKET_TYPE(2, "高峰期");

}
