/*
 * Response bean for the DeepLearning action, built on the designer package's RootOutput. It
 * returns a file path, an int exec_status, a batch_no and an array of CoeffFactorBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.sousa.designer.bean.RootOutput;
import ys.manufacture.sousa.intelligent.sbean.CoeffFactorBean;

public class DeepLearningActionOutputBean extends RootOutput {
	private String file_path;
	/**
	 * A primitive int, so a status that is never set reads 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int exec_status;
	private String batch_no;
	/**
	 * Returned by reference from getCoeffs, so writes into the array show up in this bean.
	 */
	private CoeffFactorBean[] coeffs;
	

	public CoeffFactorBean[] getCoeffs() {
		return coeffs;
	}

	public void setCoeffs(CoeffFactorBean[] coeffs) {
		this.coeffs = coeffs;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public int getExec_status() {
		return exec_status;
	}

	public void setExec_status(int exec_status) {
		this.exec_status = exec_status;
	}

	public String getFile_path() {
		return file_path;
	}

	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}

	
	
}
