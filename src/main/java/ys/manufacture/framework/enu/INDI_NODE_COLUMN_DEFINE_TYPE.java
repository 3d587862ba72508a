/*
 * Says how an analysis table's columns are defined, either derived from SQL (code 1) or entered by
 * hand (code 2), as constants built on EnumValue.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 中间数据表列的定义类型,分析数据表字段定义方式
 */
public class INDI_NODE_COLUMN_DEFINE_TYPE extends EnumValue<INDI_NODE_COLUMN_DEFINE_TYPE> {

	private static final long serialVersionUID = -1L;

	/**
	 * Private, so these two are the only values.
	 */
	private INDI_NODE_COLUMN_DEFINE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** SQL定义 */
	public static final INDI_NODE_COLUMN_DEFINE_TYPE SQL_DEFINE= new INDI_NODE_COLUMN_DEFINE_TYPE(1,"SQL定义");

	/** 手工定义 */
	public static final INDI_NODE_COLUMN_DEFINE_TYPE MANUAL_DEFINE= new INDI_NODE_COLUMN_DEFINE_TYPE(2,"手工定义");
}
