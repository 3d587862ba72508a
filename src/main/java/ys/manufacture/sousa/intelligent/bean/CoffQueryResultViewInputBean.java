/*
 * Request bean for the CoffQueryResultView action, adding a batch_no, a soc_name and an int array
 * of data_seq values to the framework action input base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class CoffQueryResultViewInputBean extends ActionRootInputBean {
	private String batch_no;
	private String soc_name;
	/**
	 * The array is kept by reference, so later changes to the caller's array show through
	 * getData_seq.
	 */
	private int[] data_seq;

	public int[] getData_seq() {
		return data_seq;
	}

	public void setData_seq(int[] data_seq) {
		this.data_seq = data_seq;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	

}
