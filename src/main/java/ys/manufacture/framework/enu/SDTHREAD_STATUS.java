/*
 * Two thread states as code and Chinese label: 1 running, 2 waiting to be closed.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 线程状态<br>
 * 
 */
public class SDTHREAD_STATUS extends EnumValue<SDTHREAD_STATUS> {

	
	/**
	 * {@value}
	 */
	private static final long serialVersionUID = -8902320184226080230L;
	public static final String ENUMCN = "线程状态";

	/**
	 * The constant named STOP carries the label for pending close, not for a thread already
	 * stopped.
	 */
	protected SDTHREAD_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 运行中
	 */
	public static final SDTHREAD_STATUS RUNNING = new SDTHREAD_STATUS(1, "运行中");

	/**
	 * 待关闭
	 */
	public static final SDTHREAD_STATUS STOP = new SDTHREAD_STATUS(2, "待关闭");

}
