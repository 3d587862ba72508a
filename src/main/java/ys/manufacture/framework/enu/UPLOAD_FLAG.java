/*
 * Fixed yes/no values of a manual upload flag, each pairing an integer code with a Chinese display
 * name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class UPLOAD_FLAG extends EnumValue<UPLOAD_FLAG> {

	/**
	 * Private, so YES and NO stay the only instances.
	 */
	private UPLOAD_FLAG(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 取值是
	 */
	public static final UPLOAD_FLAG YES = new UPLOAD_FLAG( 1, "是");
	
	/**
	 * 取值否
	 */
	public static final UPLOAD_FLAG NO = new UPLOAD_FLAG( 2, "否");

	private static final long serialVersionUID = 8015889858102021021L;
	
	public static final String ENUMCN = "手工上传标志";
}
