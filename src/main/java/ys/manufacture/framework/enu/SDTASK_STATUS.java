/*
 * Nine task states with Chinese labels, declared out of code order and with gaps: 1 running, 3
 * exception, 4 finished normally, 5 finished with error, 6 retrying, 7 paused, 8 manual wait, 9
 * pause wait, 11 queued.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 任务状态<br>
 * 
 */
public class SDTASK_STATUS extends EnumValue<SDTASK_STATUS> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = -4845679183333628945L;
	public static final String ENUMCN = "任务状态";

	/**
	 * Codes 2 and 10 have no instance here, so a stored value must be matched by code, not by
	 * declaration position.
	 */
	protected SDTASK_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 执行中
	 */
	public static final SDTASK_STATUS RUNNING = new SDTASK_STATUS(1, "执行中");

	/**
	 * 手动等待
	 */
	public static final SDTASK_STATUS WAIT = new SDTASK_STATUS(8, "手动等待");

	/**
	 * 重试中
	 */
	public static final SDTASK_STATUS RETRYING = new SDTASK_STATUS(6, "重试中");

	/**
	 * 异常
	 */
	public static final SDTASK_STATUS EXCEPTION = new SDTASK_STATUS(3, "异常");

	/**
	 * 正常完成
	 */
	public static final SDTASK_STATUS SUCC_FINISH = new SDTASK_STATUS(4, "正常完成");

	/**
	 * 异常完成
	 */
	public static final SDTASK_STATUS EXCP_FINISH = new SDTASK_STATUS(5, "异常完成");

	/**
	 * 暂停
	 */
	public static final SDTASK_STATUS PAUSE = new SDTASK_STATUS(7, "暂停");

	/**
	 * 暂停等待
	 */
	public static final SDTASK_STATUS WAIT_PAUSE = new SDTASK_STATUS(9, "暂停等待");

	/**
	 * 排队中
	 */
	public static final SDTASK_STATUS WAIT_QUEUE = new SDTASK_STATUS(11, "排队中");
}
