/*
 * Yes/no flag for whether a data source is defined, coded YES=1 and NO=2; no instances can be made
 * outside the class.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SOC_FLAG extends EnumValue<SOC_FLAG>{

	private static final long serialVersionUID = -7934029786529314521L;

	private SOC_FLAG(int value, String name) {
		super(value, name);	
	}
	public static final String ENUMCN = "是否定义数据源";
	
	public static final SOC_FLAG YES=new SOC_FLAG(1, "是");
	public static final SOC_FLAG NO=new SOC_FLAG(2, "否");

}
