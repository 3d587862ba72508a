/*
 * Holds one transfer's progress record: its work sequence, file name, total and transferred byte
 * counts, and speed over the last monitor interval. FTPRCallService keeps the latest record for
 * each file name.
 */
package ys.manufacture.framework.remote.fp.bean;

/**
 * 文件传输监控信息
 */
public class MBean {
	private String work_seq;
	private String file_name;
	/**
	 * 文件总字节数
	 */
	private long file_size;
	/**
	 * 已传输字节数
	 */
	private long trans_size;
	/**
	 * 上一监控间隔的传输速度
	 */
	private long trans_speed;

	public String getWork_seq() {
		return work_seq;
	}

	public void setWork_seq(String work_seq) {
		this.work_seq = work_seq;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public long getFile_size() {
		return file_size;
	}

	public void setFile_size(long file_size) {
		this.file_size = file_size;
	}

	public long getTrans_size() {
		return trans_size;
	}

	public void setTrans_size(long trans_size) {
		this.trans_size = trans_size;
	}

	public long getTrans_speed() {
		return trans_speed;
	}

	public void setTrans_speed(long trans_speed) {
		this.trans_speed = trans_speed;
	}
}
