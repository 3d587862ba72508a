/*
 * Names five report presentations, coded 1 to 5: bar chart, line chart, broken-line chart, pie
 * chart and table.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class REPORT_TYPE extends EnumValue<REPORT_TYPE>
{
	private static final long serialVersionUID = 1840174495232587894L;

	private REPORT_TYPE(int value, String name) {
		super(value, name);
	}

	public static final REPORT_TYPE HISTOGRAM = new REPORT_TYPE(1, "柱状图");
	public static final REPORT_TYPE LINECHART = new REPORT_TYPE(2, "线形图");
    /**
     * Codes 2 and 3 carry two distinct Chinese labels for line-style charts, so they stay separate
     * constants even though both draw lines.
     */
    public static final REPORT_TYPE BLINECHART = new REPORT_TYPE(3, "折线图");
    public static final REPORT_TYPE PIE = new REPORT_TYPE(4, "饼图");
    public static final REPORT_TYPE TABLE = new REPORT_TYPE(5, "表格");

}
