/*
 * Chooses the handling after an error, coded 1 to 3: wait, skip or retry.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 出错后处理
 *
 * 
 */
public class SDERROR_HANDLE extends EnumValue<SDERROR_HANDLE>{
	private static final long serialVersionUID = 4482769872404609457L;
	public static final String ENUMCN="出错处理";
	/**
	 * Protected, so instances beyond these three can come from subclasses or this package.
	 */
	protected SDERROR_HANDLE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	//等待，跳过，重试
	public static final SDERROR_HANDLE WAIT = new SDERROR_HANDLE(1,"等待");
	public static final SDERROR_HANDLE SKIP = new SDERROR_HANDLE(2,"跳过");
	public static final SDERROR_HANDLE RETRY = new SDERROR_HANDLE(3,"重试");
	
}
