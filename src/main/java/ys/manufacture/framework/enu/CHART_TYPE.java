/*
 * Chart type as five constants valued 1 to 5 in order: HISTOGRAM (bar chart), LINECHART (line
 * chart), BLINECHART (broken-line chart), PIE and TABLE. The private constructor keeps the set
 * fixed, and no ENUMCN label is declared here.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 图表类型
 *
 */
public class CHART_TYPE extends EnumValue<CHART_TYPE> {
	private static final long serialVersionUID = -3247610803917916230L;

	private CHART_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 柱状图
	 */
	public static final CHART_TYPE HISTOGRAM = new CHART_TYPE(1, "柱状图");
	/**
	 * 线形图
	 */
	public static final CHART_TYPE LINECHART = new CHART_TYPE(2, "线形图");
	/**
	 * 折线图
	 */
	public static final CHART_TYPE BLINECHART = new CHART_TYPE(3, "折线图");
	/**
	 * 饼图
	 */
	public static final CHART_TYPE PIE = new CHART_TYPE(4, "饼图");
	/**
	 * 表格
	 */
	public static final CHART_TYPE TABLE = new CHART_TYPE(5, "表格");

}
