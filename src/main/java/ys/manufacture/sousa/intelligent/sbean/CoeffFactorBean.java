/*
 * Records one factor's result in a correlation run: the csv file name, the correlation as a
 * string, an IMPLEMENT_STATUS value and an int coeff_level code.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.IMPLEMENT_STATUS;

public class CoeffFactorBean {
	private String factor_no;
	private String data_fname;// csv文件名称

	/**
	 * Held as a string here, while CoeffResultBean keeps coeff_value as a double, so moving a
	 * value between the two needs a conversion.
	 */
	private String coeff;// 相关度

	private IMPLEMENT_STATUS implement_status;// 是否同意
	
	/**
	 * A plain int with no range check; a value outside the listed codes is stored as given.
	 */
	private int coeff_level;//100 相关度  1.显著负  2.恒定  3显著正  4.控制指标
	
	

	public int getCoeff_level() {
		return coeff_level;
	}

	public void setCoeff_level(int coeff_level) {
		this.coeff_level = coeff_level;
	}

	public String getCoeff() {
		return coeff;
	}

	public void setCoeff(String coeff) {
		this.coeff = coeff;
	}

	public String getData_fname() {
		return data_fname;
	}

	public void setData_fname(String data_fname) {
		this.data_fname = data_fname;
	}

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}

	public IMPLEMENT_STATUS getImplement_status() {
		return implement_status;
	}

	public void setImplement_status(IMPLEMENT_STATUS implement_status) {
		this.implement_status = implement_status;
	}

}
