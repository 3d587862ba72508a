/*
 * Directory purpose codes: general (1), backup (2) and storage for production packages (3), each
 * an int code with a Chinese display name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class DIRUSE_TYPE extends EnumValue<DIRUSE_TYPE> {
	private static final long serialVersionUID = -4956547516557847482L;
	public static final String ENUMCN = "目录使用类型";
	
	private DIRUSE_TYPE(int value, String name) {
		super(value, name);
	}
	public static final DIRUSE_TYPE FORUSUALLY=new DIRUSE_TYPE(1,"一般目录");
	public static final DIRUSE_TYPE FORBACKUP=new DIRUSE_TYPE(2,"备份目录");
	public static final DIRUSE_TYPE FORPROPACKAGE=new DIRUSE_TYPE(3,"生产包存放目录");
}
