/*
 * Chooses simple or complex arrangement, coded 1 and 2.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDARRANG_METHOD extends EnumValue<SDARRANG_METHOD>{
	private static final long serialVersionUID = 9071191446316232514L;
	public static final String ENUMCN="编排方式";
	protected SDARRANG_METHOD(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	//简单编排，复杂编排
	public static final SDARRANG_METHOD DEFINE = new SDARRANG_METHOD(1,"简单编排");
	public static final SDARRANG_METHOD CYCLE = new SDARRANG_METHOD(2,"复杂编排");
}
