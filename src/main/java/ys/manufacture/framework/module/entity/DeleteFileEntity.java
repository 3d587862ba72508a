/*
 * Records a file name, its DtSourceInfo and an upload start time, next to a fixed timeout
 * constant; the class only stores these values and compares nothing against the timeout itself.
 */
package ys.manufacture.framework.module.entity;

import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class DeleteFileEntity {

	/**
	 * 1000 * 60 * 30 = 1,800,000, which is thirty minutes when counted in milliseconds and fits in
	 * an int.
	 */
	public static final int TIME_OUT = 1000 * 60 * 30;

	private String file_name;

	private DtSourceInfo dtSourceInfo;

	private long upload_start_time;

	public DeleteFileEntity(String file_name, DtSourceInfo dtSourceInfo, long upload_start_time) {
		super();
		this.file_name = file_name;
		this.dtSourceInfo = dtSourceInfo;
		this.upload_start_time = upload_start_time;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public DtSourceInfo getDtSourceInfo() {
		return dtSourceInfo;
	}

	public void setDtSourceInfo(DtSourceInfo dtSourceInfo) {
		this.dtSourceInfo = dtSourceInfo;
	}

	public long getUpload_start_time() {
		return upload_start_time;
	}

	public void setUpload_start_time(long upload_start_time) {
		this.upload_start_time = upload_start_time;
	}

}
