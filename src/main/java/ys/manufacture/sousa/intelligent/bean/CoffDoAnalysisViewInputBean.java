/*
 * Request bean for the CoffDoAnalysisView action, adding to the framework action input base a
 * soc_name, three arrays (data_seq, csv_name, factor_no), an int func_type and a batch_no.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class CoffDoAnalysisViewInputBean extends ActionRootInputBean {
	private String soc_name;
	/**
	 * The three arrays are stored separately and by reference. Nothing here checks that they are
	 * non-null or of equal length, so code that indexes them together must check first.
	 */
	private int[] data_seq;
	private String[] csv_name;
	private String[] factor_no;
	/**
	 * A primitive int, so an unset value reads as 0.
	 */
	private int func_type;
	
	
	private String batch_no;
	
	
	
	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public String[] getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String[] csv_name) {
		this.csv_name = csv_name;
	}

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

	public String[] getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String[] factor_no) {
		this.factor_no = factor_no;
	}
	
	
}
