/*
 * Output of the efficiency query: two summary totals, a trend string and a list of efficiency
 * rows. The totals are primitive doubles, so an unset total reads as 0.0 rather than null, unlike
 * the trend and the list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetEquEfficiencyBean;

public class GetEquEfficiencyOutputBean extends ActionRootOutputBean {

	/**
	 * Defaults to 0.0 when never set, which a reader cannot tell apart from a real zero.
	 */
	private double equ_effi_total;

	/**
	 * Same 0.0 default as equ_effi_total; the two totals are set separately and nothing here keeps
	 * them consistent.
	 */
	private double sqequ_effi_total;

	// 设备效率趋势
	private String tend;

	/**
	 * Null until set and returned by the same reference.
	 */
	private List<GetEquEfficiencyBean> equ_effi;

	public double getEqu_effi_total() {
		return equ_effi_total;
	}

	public void setEqu_effi_total(double equ_effi_total) {
		this.equ_effi_total = equ_effi_total;
	}

	public List<GetEquEfficiencyBean> getEqu_effi() {
		return equ_effi;
	}

	public void setEqu_effi(List<GetEquEfficiencyBean> equ_effi) {
		this.equ_effi = equ_effi;
	}

	public double getSqequ_effi_total() {
		return sqequ_effi_total;
	}

	public void setSqequ_effi_total(double sqequ_effi_total) {
		this.sqequ_effi_total = sqequ_effi_total;
	}

	public String getTend() {
		return tend;
	}

	public void setTend(String tend) {
		this.tend = tend;
	}
	
	

}
