/*
 * Represents one row of the paged training result. It builds on SaScenarioFactorInfo and adds run
 * details such as the csv name, execution status and error text, and TrainPageOutputBean holds a
 * list of these rows.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.info.SaScenarioFactorInfo;

public class TrainPageOutBean extends SaScenarioFactorInfo {
	/**csv名称*/
	private String csv_name;

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	/** 执行状态 */
	private EXEC_STATUS exec_status;
	/** 错误信息 */
	private String error_msg;
	/**虚拟机编号*/
	private String virtual_machine;
	/**
	 * Fields here are declared between accessors, and that order has no effect on behavior.
	 */
	public String getVirtual_machine() {
		return virtual_machine;
	}

	public void setVirtual_machine(String virtual_machine) {
		this.virtual_machine = virtual_machine;
	}

	/**远程执行文件*/
	private String rfile;
	
	/**训练类型*/
	private int train_type;

	public int getTrain_type() {
		return train_type;
	}

	public void setTrain_type(int train_type) {
		this.train_type = train_type;
	}

	public String getRfile() {
		return rfile;
	}

	public void setRfile(String rfile) {
		this.rfile = rfile;
	}

	/**
	 * Returns the EXEC_STATUS enum, which is null when never set, whereas getTrain_type returns a
	 * primitive int that reads 0 when unset.
	 */
	public EXEC_STATUS getExec_status() {
		return exec_status;
	}

	public void setExec_status(EXEC_STATUS exec_status) {
		this.exec_status = exec_status;
	}

	public String getError_msg() {
		return error_msg;
	}

	public void setError_msg(String error_msg) {
		this.error_msg = error_msg;
	}
}
