package ys.manufacture.framework.remote.agent.bean;

import ys.manufacture.framework.enu.CMD_STATUS;

/**
 * agent命令执行结果及耗时
 */
public class Result {
	private CMD_STATUS status;
	private String msg;
	/**
	 * 耗时(毫秒)
	 */
	private long cost_time;

	public Result(CMD_STATUS status, String msg, long start_time) {
		this.status = status;
		this.msg = msg;
		this.cost_time = System.currentTimeMillis() - start_time;
	}

	/**
	 * A failure before any reply: the status is ERROR and the message is the exception's.
	 */
	public Result(RuntimeException e, long start_time) {
		this(CMD_STATUS.ERROR, e.getMessage(), start_time);
	}

	public CMD_STATUS getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

	public long getCost_time() {
		return cost_time;
	}
}
