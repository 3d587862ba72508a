/*
 * Department codes 1 to 8 with Chinese names, plus a lookup from an int code to its constant. The
 * class is package-private, so only code in this package can use it.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

import java.util.List;

class DEPT_TYPE extends EnumValue<DEPT_TYPE> {
	private static final long serialVersionUID = -8723243221707104020L;
	public static final String ENUMCN = "部门类型";
	
	private DEPT_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**
	 * Walks the list from listValues(DEPT_TYPE.class) and returns the first entry whose getValue()
	 * equals value. For an unmatched code such as 9 it returns a new instance named "9", so two
	 * calls with 9 give two different objects.
	 */
	static public DEPT_TYPE getInstance(int value) {
		List<EnumValue> enumValues = listValues(DEPT_TYPE.class);
		for (int i = 0; i < enumValues.size(); i++) {
			DEPT_TYPE enumValue = (DEPT_TYPE)enumValues.get(i);
			if(enumValue.getValue()==value)
				return enumValue;
		}
		return new DEPT_TYPE(value,value+"");
	}
	
	public static final DEPT_TYPE HR = new DEPT_TYPE(1, "人事部");
	public static final DEPT_TYPE FINANCE = new DEPT_TYPE(2, "财务部");
	public static final DEPT_TYPE MANAGEMENT = new DEPT_TYPE(3, "管理部");
	public static final DEPT_TYPE INFORMATION = new DEPT_TYPE(4, "信息部");
	public static final DEPT_TYPE PRODUCTION = new DEPT_TYPE(5, "生产部");
	public static final DEPT_TYPE QA = new DEPT_TYPE(6, "质量部");
	public static final DEPT_TYPE PLAN = new DEPT_TYPE(7, "企划部");
	public static final DEPT_TYPE HELPER = new DEPT_TYPE(8, "后勤部");
}
