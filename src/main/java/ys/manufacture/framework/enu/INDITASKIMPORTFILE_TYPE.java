/*
 * Enumerates the file formats a task import can take, CSV, JSON or anything else, coded 1 to 3
 * with their English names as display text.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 任务导入文件类型
 */
public class INDITASKIMPORTFILE_TYPE extends EnumValue<INDITASKIMPORTFILE_TYPE> {

	private static final long serialVersionUID = -1L;

	/**
	 * Private, so only the three constants below exist.
	 */
	private INDITASKIMPORTFILE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** CSV文件 */
	public static final INDITASKIMPORTFILE_TYPE CSV = new INDITASKIMPORTFILE_TYPE(1,"CSV");

	/** JSON文件 */
	public static final INDITASKIMPORTFILE_TYPE JSON = new INDITASKIMPORTFILE_TYPE(2,"JSON");

	/** 其他 */
	public static final INDITASKIMPORTFILE_TYPE OTHER = new INDITASKIMPORTFILE_TYPE(3,"OTHER");
}
