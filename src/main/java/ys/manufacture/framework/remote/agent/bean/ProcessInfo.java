/*
 * Holds a script process's id, output and exit status, with -1 meaning unset for both the id and
 * the status.
 */
package ys.manufacture.framework.remote.agent.bean;

/**
 * 脚本进程执行结果
 */
public class ProcessInfo {
	/**
	 * -1 when the JVM cannot tell the process id
	 */
	private long pid = -1;
	private String result;
	/**
	 * -1 until set, so an unset status can be told apart from a real exit code of 0.
	 */
	private int exitStatus = -1;

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public int getExitStatus() {
		return exitStatus;
	}

	public void setExitStatus(int exitStatus) {
		this.exitStatus = exitStatus;
	}
}
