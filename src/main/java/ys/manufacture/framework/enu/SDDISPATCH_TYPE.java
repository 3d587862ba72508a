/*
 * Separates manual dispatch (code 1) from timed dispatch (code 2).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * @ClassName: SDDISPATCH_TYPE
 * @Desciption: 
 * Timing:定时调度
 * Hand:手工调度
 */
public class SDDISPATCH_TYPE extends EnumValue<SDDISPATCH_TYPE>{

	private static final long serialVersionUID = 1059849926731012005L;
	public static final String ENUMCN="调度类型";
	protected SDDISPATCH_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	//手工调度，定时调度
	public static final SDDISPATCH_TYPE HAND_DISPATCH = new SDDISPATCH_TYPE(1,"手工调度");
	public static final SDDISPATCH_TYPE TIME_DISPATCH = new SDDISPATCH_TYPE(2,"定时调度");
    
}
