/*
 * Describes a training job: a batch number, scene, factor and CSV names, the virtual machine, an
 * integer train_type, an rfile string, and its execution and release status as enums. All fields
 * start empty and are filled only through the setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.EXEC_STATUS;
import ys.manufacture.sousa.intelligent.enu.RELEASE_STATUS;

public class TrainTypeBean {

	private String batch_no;
	private String scene_name;
	private String factor_name;
	private String csv_name;
	private String virtual_machine;
	/**
	 * Kept as a primitive int, so it reads 0 when never set, while every String and enum field
	 * reads null.
	 */
	private int    train_type;
	private String rfile;
	/**
	 * Both status fields stay null until set, so a caller reading them must handle null before
	 * calling enum methods.
	 */
	private EXEC_STATUS exec_status;
	private RELEASE_STATUS release_status;
	
	public RELEASE_STATUS getRelease_status() {
		return release_status;
	}
	public void setRelease_status(RELEASE_STATUS release_status) {
		this.release_status = release_status;
	}
	public String getBatch_no() {
		return batch_no;
	}
	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	public String getScene_name() {
		return scene_name;
	}
	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}
	public String getFactor_name() {
		return factor_name;
	}
	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}
	public String getCsv_name() {
		return csv_name;
	}
	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}
	public String getVirtual_machine() {
		return virtual_machine;
	}
	public void setVirtual_machine(String virtual_machine) {
		this.virtual_machine = virtual_machine;
	}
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

	public EXEC_STATUS getExec_status() {
		return exec_status;
	}
	public void setExec_status(EXEC_STATUS exec_status) {
		this.exec_status = exec_status;
	}
}
