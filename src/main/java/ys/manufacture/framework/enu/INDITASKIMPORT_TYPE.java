/*
 * Names the two ways task data arrives: collected automatically, coded 0, or uploaded by hand,
 * coded 1.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 任务导入方式
 */
public class INDITASKIMPORT_TYPE extends EnumValue<INDITASKIMPORT_TYPE> {

	private static final long serialVersionUID = -1L;

	/**
	 * Private; codes start at 0 here, not at 1 as in most sibling enumerations.
	 */
	private INDITASKIMPORT_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 数据采集 */
	public static final INDITASKIMPORT_TYPE DATA_COLLECT = new INDITASKIMPORT_TYPE(0,"数据采集");

	/** 手工上传 */
	public static final INDITASKIMPORT_TYPE UPLOAD = new INDITASKIMPORT_TYPE(1,"手工上传");
}
