/*
 * Groups a batch number, a factor name and factor symbols with an array of FactorBean entries.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class BatchBean {

	private String batch_no;
	private String factor_name;
	private String factor_symbols;
	
	/**
	 * Null until set; the getter and setter pass the same array object, so edits by a caller
	 * change this bean's array.
	 */
	private FactorBean[] factorBean;

	public FactorBean[] getFactorBean() {
		return factorBean;
	}

	public void setFactorBean(FactorBean[] factorBean) {
		this.factorBean = factorBean;
	}

	public String getFactor_symbols() {
		return factor_symbols;
	}

	public void setFactor_symbols(String factor_symbols) {
		this.factor_symbols = factor_symbols;
	}

	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	
}
