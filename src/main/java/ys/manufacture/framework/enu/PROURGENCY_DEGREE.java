/*
 * Holds four urgency levels, coded 1 to 4: routine, emergency, project go-live and other.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROURGENCY_DEGREE extends EnumValue<PROURGENCY_DEGREE>
{
	private static final long serialVersionUID = 465303975403574251L;
	/**
	 * Chinese caption for the whole enumeration, meaning urgency degree, kept apart from the
	 * per-constant names.
	 */
	public static final String ENUMCN="紧急程度";
	private PROURGENCY_DEGREE(int value, String name) {
		super(value, name);
	}
	//常规，紧急,项目上线,其它
	public static final PROURGENCY_DEGREE ROUTINE = new PROURGENCY_DEGREE(1, "常规");
	public static final PROURGENCY_DEGREE EMERGENCY = new PROURGENCY_DEGREE(2, "紧急");
	public static final PROURGENCY_DEGREE PJONLINE = new PROURGENCY_DEGREE(3, "项目上线");
	public static final PROURGENCY_DEGREE OTHER = new PROURGENCY_DEGREE(4, "其它");
}
