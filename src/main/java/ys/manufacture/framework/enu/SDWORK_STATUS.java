/*
 * Seven job states as code and Chinese label: 1 not run, 2 running, 3 success, 4 exception, 5
 * skipped, 6 waiting to retry, 7 failed.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 作业状态<br>
 * 
 */
public class SDWORK_STATUS extends EnumValue<SDWORK_STATUS> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = -2107666485518155691L;

	public static final String ENUMCN = "作业状态";

	/**
	 * Codes differ from the task states: running is 2 here but 1 in SDTASK_STATUS, so codes of the
	 * two enumerations are not interchangeable.
	 */
	protected SDWORK_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 未执行
	 */
	public static final SDWORK_STATUS WAIT = new SDWORK_STATUS(1, "未执行");

	/**
	 * 执行中
	 */
	public static final SDWORK_STATUS RUNNING = new SDWORK_STATUS(2, "执行中");

	/**
	 * 成功
	 */
	public static final SDWORK_STATUS SUCCESS = new SDWORK_STATUS(3, "成功");

	/**
	 * 异常
	 */
	public static final SDWORK_STATUS EXCEPTION = new SDWORK_STATUS(4, "异常");

	/**
	 * 跳过
	 */
	public static final SDWORK_STATUS SKIP = new SDWORK_STATUS(5, "跳过");

	/**
	 * 待重试
	 */
	public static final SDWORK_STATUS RETRY_WAIT = new SDWORK_STATUS(6, "待重试");

	/**
	 * 失败
	 */
	public static final SDWORK_STATUS FAIL = new SDWORK_STATUS(7, "失败");
}
