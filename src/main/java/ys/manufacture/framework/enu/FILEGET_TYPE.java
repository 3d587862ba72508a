/*
 * How a file is obtained: pulled on a schedule (1) or uploaded locally (2). The set's Chinese
 * label is held in FILE_FLAG rather than ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class FILEGET_TYPE extends EnumValue<FILEGET_TYPE> {
	private static final long serialVersionUID = -6091356132468866071L;
	public static final String FILE_FLAG = "文件获取标识";
	
	private FILEGET_TYPE(int value, String name) {
		super(value, name);
	}
	
	public static final FILEGET_TYPE TIMEPULL=new FILEGET_TYPE(1,"定时获取");
	public static final FILEGET_TYPE LOCALUPLOAD=new FILEGET_TYPE(2,"本地上传");
}
