/*
 * Transaction handling mode: one whole transaction (1) or separate independent transactions (2),
 * labelled in ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TX_TYPE extends EnumValue<TX_TYPE>{

	private static final long serialVersionUID = 1056871060107886757L;

	private TX_TYPE(int value, String name) {
		super(value, name);	
	}	
	public static final String ENUMCN = "事务处理类型";
	
	public static final TX_TYPE WHOLE=new TX_TYPE(1, "整体事务");
	public static final TX_TYPE ALONE=new TX_TYPE(2, "独立事务");
	

}
