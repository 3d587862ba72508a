/*
 * Holds the values that describe one factor within a scene: a curvature range with start and end,
 * the current curvature, a benchmark value, a point given by x_value and y_value, and the y value
 * from before the X axis was added. It also keeps three formula strings and a
 * SaFactorConfigurationInfo reference. Nothing here computes or checks these values; the doubles
 * start at 0.0 and the strings and the reference start null until the setters fill them.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;

public class FactorBean {
	private double curvature_begin; // 起始曲率
	private double curvature_end;// 结束曲率
	/**
	 * The x_value and y_value pair is stored as given, and no setter recomputes one from the other
	 * or from x_symbols or y_symbols.
	 */
	private double x_value;
	private double y_value;
	private double curvature;//曲率
	private double curve_value;//标杆值
	private String scene_no;//场景编号
	private String factor_no;//因素编号
	/**
	 * Kept beside y_value so that the value before the X axis and the value after it can both be
	 * read.
	 */
	private double org_yvalue;//未加X轴时 的Y值
	private String x_symbols;//X使用的公式
	private String y_symbols;//y使用的公式
	private String org_ysymbols;//因素原始计算公式y
	
	/**
	 * Holds the reference passed to the setter, and the getter returns that same object, so
	 * changes a caller makes through it are visible here.
	 */
	private SaFactorConfigurationInfo saFactorConfigurationInfo;
	private String factor_name;//因素名称
	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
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

	public SaFactorConfigurationInfo getSaFactorConfigurationInfo() {
		return saFactorConfigurationInfo;
	}

	public void setSaFactorConfigurationInfo(SaFactorConfigurationInfo saFactorConfigurationInfo) {
		this.saFactorConfigurationInfo = saFactorConfigurationInfo;
	}

	public double getCurve_value() {
		return curve_value;
	}

	public void setCurve_value(double curve_value) {
		this.curve_value = curve_value;
	}

	public double getCurvature() {
		return curvature;
	}

	public void setCurvature(double curvature) {
		this.curvature = curvature;
	}

	public double getY_value() {
		return y_value;
	}

	public void setY_value(double y_value) {
		this.y_value = y_value;
	}

	public double getX_value() {
		return x_value;
	}

	public void setX_value(double x_value) {
		this.x_value = x_value;
	}

	public double getCurvature_end() {
		return curvature_end;
	}

	public void setCurvature_end(double curvature_end) {
		this.curvature_end = curvature_end;
	}

	public double getCurvature_begin() {
		return curvature_begin;
	}

	public void setCurvature_begin(double curvature_begin) {
		this.curvature_begin = curvature_begin;
	}

	public double getOrg_yvalue() {
		return org_yvalue;
	}

	public void setOrg_yvalue(double org_yvalue) {
		this.org_yvalue = org_yvalue;
	}

	public String getX_symbols() {
		return x_symbols;
	}

	public void setX_symbols(String x_symbols) {
		this.x_symbols = x_symbols;
	}

	public String getY_symbols() {
		return y_symbols;
	}

	public void setY_symbols(String y_symbols) {
		this.y_symbols = y_symbols;
	}

	public String getOrg_ysymbols() {
		return org_ysymbols;
	}

	public void setOrg_ysymbols(String org_ysymbols) {
		this.org_ysymbols = org_ysymbols;
	}
}
