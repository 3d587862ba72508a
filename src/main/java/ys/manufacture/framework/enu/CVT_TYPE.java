/*
 * Declares the transcoding-type code list with no instances, and its private constructor keeps
 * other code from creating any.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 转码类型
 */
public class CVT_TYPE extends EnumValue<CVT_TYPE>{

	private static final long serialVersionUID = 5526907374601377014L;

	private CVT_TYPE(int value, String name) {
		super(value, name);
	}

}
