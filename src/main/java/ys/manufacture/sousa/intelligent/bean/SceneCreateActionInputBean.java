/*
 * Request to create a scene together with its factor. It carries names and numbers for both, the
 * factor symbols, numeric settings, and the error algorithm and model type enums. It matches
 * SceneFactorCreateActionInputBean, except that it carries a model type and has no identification
 * string.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;
import ys.manufacture.sousa.intelligent.enu.MODL_TYPE;

public class SceneCreateActionInputBean extends ActionRootInputBean {
	private String scene_name;
	private String factor_name;
	private String scene_no;
	private String factor_no;
	/**
	 * factor_symbols is a single String that this bean neither splits nor validates, so any format
	 * it follows is up to the code that reads it.
	 */
	private String factor_symbols;
	/**
	 * lear_step, loop_times and erroe_rate are primitives, so leaving them out of a request yields
	 * 0 rather than null, and the setters accept any value.
	 */
	private double lear_step;
	private long loop_times;
	private double erroe_rate;
	private ERATEALGO_TYPE eratealgo_type;
	/**
	 * Unlike the numeric settings, this enum and eratealgo_type stay null when not supplied.
	 */
	private MODL_TYPE modl_type;

	public MODL_TYPE getModl_type() {
		return modl_type;
	}

	public void setModl_type(MODL_TYPE modl_type) {
		this.modl_type = modl_type;
	}

	public ERATEALGO_TYPE getEratealgo_type() {
		return eratealgo_type;
	}

	public void setEratealgo_type(ERATEALGO_TYPE eratealgo_type) {
		this.eratealgo_type = eratealgo_type;
	}

	public double getErroe_rate() {
		return erroe_rate;
	}

	public void setErroe_rate(double erroe_rate) {
		this.erroe_rate = erroe_rate;
	}

	public long getLoop_times() {
		return loop_times;
	}

	public void setLoop_times(long loop_times) {
		this.loop_times = loop_times;
	}

	public double getLear_step() {
		return lear_step;
	}

	public void setLear_step(double lear_step) {
		this.lear_step = lear_step;
	}

	public String getFactor_symbols() {
		return factor_symbols;
	}

	public void setFactor_symbols(String factor_symbols) {
		this.factor_symbols = factor_symbols;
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

	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}

	public String getScene_name() {
		return scene_name;
	}

	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}
}
