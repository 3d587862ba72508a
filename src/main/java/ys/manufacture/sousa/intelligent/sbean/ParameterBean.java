/*
 * Carries the settings for one run: lear_step, loop_times, erroe_rate and an ERATEALGO_TYPE,
 * together with factor and scene numbers and names. All fields use plain accessors without
 * validation, so the numbers are zero and the references null until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;

public class ParameterBean {
	private double lear_step;
	/**
	 * A long, so values beyond the int range are kept.
	 */
	private long loop_times;
	private double erroe_rate;
	/**
	 * Null when unset, because nothing here picks a default type.
	 */
	private ERATEALGO_TYPE eratealgo_type;
	private String factor_no;
	private String factor_name;
	private String scene_no;
	private String scene_name;

	public String getScene_name() {
		return scene_name;
	}

	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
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

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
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

}
