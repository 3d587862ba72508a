/*
 * Picks the report framework for a report: RAQ is 1 and JASPER is 2, and each display name names
 * its framework.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 报表框架类型
 */
public class REPORT_FRAME_TYPE extends EnumValue<REPORT_FRAME_TYPE> {
	private REPORT_FRAME_TYPE(int value, String name) {
		super(value, name);
	}
    
	/**
	 * 润乾报表
	 */
	public static final REPORT_FRAME_TYPE RAQ =new REPORT_FRAME_TYPE(1, "润乾报表");
	
	/**
	 * Jasper报表
	 */
	public static final REPORT_FRAME_TYPE JASPER =new REPORT_FRAME_TYPE(2, "Jasper报表");
}
