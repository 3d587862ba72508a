/*
 * Format codes for data files: SQL, JSON and CSV, with code 4 as a catch-all whose Chinese display
 * name means other type.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class DATAFILE_TYPE extends EnumValue<DATAFILE_TYPE> {
	private static final long serialVersionUID = -9145489858354004485L;
	public static final String ENUMCN = "数据文件类型";
	
	/**
	 * Private, so these four constants are the whole set.
	 */
	private DATAFILE_TYPE(int value, String name) {
		super(value, name);
	}
	public static final DATAFILE_TYPE SQL=new DATAFILE_TYPE(1,"SQL");
	public static final DATAFILE_TYPE JSON=new DATAFILE_TYPE(2,"JSON");
	public static final DATAFILE_TYPE CSV=new DATAFILE_TYPE(3,"CSV");
	public static final DATAFILE_TYPE OTHER=new DATAFILE_TYPE(4,"其他类型");
}
