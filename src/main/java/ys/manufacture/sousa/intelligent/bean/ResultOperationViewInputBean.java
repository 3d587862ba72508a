/*
 * Carries the request fields for a correlation result view: the batch, scene and factor
 * identifiers, the correlation algorithm, value and level, and a CSV file name. It extends
 * ActionRootInputBean and adds only plain fields with getters and setters, so the reader gets back
 * exactly what the caller set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.COEFF_ALGO;
import ys.manufacture.sousa.intelligent.enu.COEFF_LEVEL;

public class ResultOperationViewInputBean extends ActionRootInputBean {
	private String batch_no;
	private String scene_no; ///场景编码
	private String factor_no; ///因子编码
	
	private COEFF_ALGO coeff_algo; ///相关性 算法
	/**
	 * This is a primitive double, so it reads 0.0 when never set and cannot show absence the way
	 * the enum and String fields do with null.
	 */
	private double coeff_value;    ///相关性值 
	private COEFF_LEVEL coeff_level;  ///相关性级别
	
	
	private String csv_name;     //csv文件名称

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	public COEFF_LEVEL getCoeff_level() {
		return coeff_level;
	}

	public void setCoeff_level(COEFF_LEVEL coeff_level) {
		this.coeff_level = coeff_level;
	}

	public double getCoeff_value() {
		return coeff_value;
	}

	public void setCoeff_value(double coeff_value) {
		this.coeff_value = coeff_value;
	}

	public COEFF_ALGO getCoeff_algo() {
		return coeff_algo;
	}

	public void setCoeff_algo(COEFF_ALGO coeff_algo) {
		this.coeff_algo = coeff_algo;
	}

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
}
