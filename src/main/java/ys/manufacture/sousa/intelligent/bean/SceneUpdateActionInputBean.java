/*
 * Input that names one measuring point by factor_no and carries a learning-rate step, a loop
 * count, an error-rate value and an ERATEALGO_TYPE choice. The numeric fields are primitives, so
 * an unset step or rate reads as 0.0 and an unset loop count as 0, while factor_no and
 * eratealgo_type read as null. No setter checks range or sign, so negative or zero values are
 * stored as given.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;

public class SceneUpdateActionInputBean extends ActionRootInputBean {

	
	/**测点编号**/
	private String factor_no;
	
	
	/**学习率调整-步长**/
	private double lear_step;
	
	/**学习率调整-循环**/
	private long loop_times;
	
	/**误差率调整**/
	private double erroe_rate;
	
	/**误差率类型**/
	private ERATEALGO_TYPE eratealgo_type;

	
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

	/**
	 * loop_times is a long, so counts past the int range are held without loss.
	 */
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

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	
}
