/*
 * Carries one execution outcome. The constructors stamp end_time when the object is built, so a
 * result's span runs from the caller's start time to its creation. Phase and step numbers default
 * to 0 until set.
 */
package ys.manufacture.framework.module;

import ys.manufacture.framework.enu.CMD_STATUS;

/**
 * 执行结果: 状态、输出、错误输出及起止时间
 */
public class Result {
	private CMD_STATUS status;
	private String msg;
	private String error_msg;
	private long start_time;
	private long end_time;
	private int phase_no;
	private int step_no;
	private boolean interact_flag;

	public Result() {
		// With no arguments both times are now and status stays null until setStatus.
		this.start_time = System.currentTimeMillis();
		this.end_time = this.start_time;
	}

	public Result(CMD_STATUS status, String msg, long start_time) {
		this(status, msg, null, start_time);
	}

	public Result(CMD_STATUS status, String msg, String error_msg, long start_time) {
		this.status = status;
		this.msg = msg;
		this.error_msg = error_msg;
		this.start_time = start_time;
		// end_time has no setter, so the constructor is the only place it is stamped.
		this.end_time = System.currentTimeMillis();
	}

	/**
	 * 异常结果, 状态为ERROR
	 */
	public Result(Throwable t, long start_time) {
		// getMessage may be null, while toString always gives the exception class, so error_msg is
		// never null here.
		this(CMD_STATUS.ERROR, t.getMessage(), t.toString(), start_time);
	}

	public CMD_STATUS getStatus() {
		return status;
	}

	public void setStatus(CMD_STATUS status) {
		this.status = status;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getError_msg() {
		return error_msg;
	}

	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}

	public long getEnd_time() {
		return end_time;
	}

	public int getPhase_no() {
		return phase_no;
	}

	public void setPhase_no(int phase_no) {
		this.phase_no = phase_no;
	}

	public void setStep_no(int step_no) {
		this.step_no = step_no;
	}

	public void setInteract_flag(boolean interact_flag) {
		this.interact_flag = interact_flag;
	}

	@Override
	public String toString() {
		// Start, end and interact flag are left out of this text.
		return "Result [status=" + status + ", msg=" + msg + ", error_msg=" + error_msg + ", phase_no=" + phase_no
				+ ", step_no=" + step_no + "]";
	}
}
