/*
 * Statistics grouping choices: by project type (1), by system (2) or by group (3). No ENUMCN label
 * is declared for this type.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class STATIS_METHOD extends EnumValue<STATIS_METHOD>{

	private static final long serialVersionUID = 837524721800869285L;

	private STATIS_METHOD(int value, String name) {
		super(value, name);	
	}
	
	public static final STATIS_METHOD PROJECT=new STATIS_METHOD(1, "按项目类型统计");
	public static final STATIS_METHOD SYSTEM=new STATIS_METHOD(2, "按系统统计");
	public static final STATIS_METHOD GROUP=new STATIS_METHOD(3, "按小组统计");

}
