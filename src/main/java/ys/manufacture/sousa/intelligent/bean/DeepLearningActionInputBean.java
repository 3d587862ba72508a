/*
 * Request bean for the DeepLearning action, built on the designer package's RootInput rather than
 * the framework action input base. It carries data file names, update and function type codes, a
 * batch number and a file path. It also holds training settings, an ealgo_type code, factor
 * numbers and a MODL_TYPE model type. Each value is stored as given and returned by reference, so
 * parsing and checking fall to the action that reads it.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.sousa.designer.bean.RootInput;
import ys.manufacture.sousa.intelligent.enu.MODL_TYPE;

public class DeepLearningActionInputBean extends RootInput {
	/**
	 * data_fname and data_fnames are independent fields, so setting one neither fills nor clears
	 * the other.
	 */
	private String data_fname;
	private int upd_type;
	private String batch_no;
	private int func_type;
	private String file_path;
	
	/**
	 * Lear_step and error_rate are kept as strings, so numeric parsing and range checks belong to
	 * the reader. loop_times is a primitive long and reads 0 when unset.
	 */
	private String Lear_step;
	private long loop_times;
	private String error_rate;
	
	private int ealgo_type;
	private String[] data_fnames;
	private String[] factor_no;
	/**
	 * An enum reference, so it is null until set, unlike the int codes beside it, which default to
	 * 0.
	 */
	private MODL_TYPE model_type;
	
	public MODL_TYPE getModel_type() {
		return model_type;
	}

	public void setModel_type(MODL_TYPE model_type) {
		this.model_type = model_type;
	}

	public String[] getData_fnames() {
		return data_fnames;
	}

	public void setData_fnames(String[] data_fnames) {
		this.data_fnames = data_fnames;
	}

	public int getEalgo_type() {
		return ealgo_type;
	}

	public void setEalgo_type(int ealgo_type) {
		this.ealgo_type = ealgo_type;
	}

	public String getError_rate() {
		return error_rate;
	}

	public void setError_rate(String error_rate) {
		this.error_rate = error_rate;
	}

	public long getLoop_times() {
		return loop_times;
	}

	public void setLoop_times(long loop_times) {
		this.loop_times = loop_times;
	}

	public String getLear_step() {
		return Lear_step;
	}

	/**
	 * The field Lear_step is capitalised, so the parameter lear_step does not shadow it and the
	 * plain assignment reaches the field.
	 */
	public void setLear_step(String lear_step) {
		Lear_step = lear_step;
	}

	public String getFile_path() {
		return file_path;
	}

	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public int getUpd_type() {
		return upd_type;
	}

	public void setUpd_type(int upd_type) {
		this.upd_type = upd_type;
	}

	public String getData_fname() {
		return data_fname;
	}

	public void setData_fname(String data_fname) {
		this.data_fname = data_fname;
	}

	public String[] getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String[] factor_no) {
		this.factor_no = factor_no;
	}
	
	
}
