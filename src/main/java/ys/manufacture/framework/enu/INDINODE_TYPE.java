/*
 * Lists the kinds of node a data-table flow can hold: source and analysis tables, five chart
 * kinds, a global-variable node, and SQL and Java nodes. Each is coded 1 through 10 with a Chinese
 * or plain display name passed to EnumValue.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 数据表节点类型
 */
public class INDINODE_TYPE extends EnumValue<INDINODE_TYPE> {

	private static final long serialVersionUID = -1L;

	/**
	 * Private, so these ten constants are the only instances and their codes stay fixed; the chart
	 * kinds occupy codes 3 through 7.
	 */
	private INDINODE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 源数据表 */
	public static final INDINODE_TYPE SOURCE_NODE = new INDINODE_TYPE(1, "源数据表");

	/** 分析数据表 */
	public static final INDINODE_TYPE ANALYZE_NODE = new INDINODE_TYPE(2, "分析数据表");

	/** 表格图 */
	public static final INDINODE_TYPE TABLE_CHART_NODE = new INDINODE_TYPE(3, "表格图");

	/** 折线图 */
	public static final INDINODE_TYPE LINE_CHART_NODE = new INDINODE_TYPE(4, "折线图");

	/** 条形图 */
	public static final INDINODE_TYPE BAR_CHART_X_NODE = new INDINODE_TYPE(5, "条形图");

	/** 柱状图 */
	public static final INDINODE_TYPE BAR_CHART_Y_NODE = new INDINODE_TYPE(6, "柱状图");

	/** 饼图 */
	public static final INDINODE_TYPE PIE_CHART_NODE = new INDINODE_TYPE(7, "饼图");

	/** 全局变量 */
	public static final INDINODE_TYPE GLOBAL_VAR_NODE = new INDINODE_TYPE(8, "全局变量");

	/** SQL */
	public static final INDINODE_TYPE SQL_NODE = new INDINODE_TYPE(9, "SQL");

	/** JAVA */
	public static final INDINODE_TYPE JAVA_NODE = new INDINODE_TYPE(10, "Java");
}
