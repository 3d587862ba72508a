/*
 * Top-level record for an sbwz and jx that carries bqxl, sqxl and tqxl and the list of
 * DetailEquEfficiencyBean rows behind them. Every field starts null or 0.0 and is filled only
 * through setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class GetEquEfficiencyTopBean {
	private String sbwz;
	private String jx;
	private double bqxl;
	private double sqxl;
	private double tqxl;
	/**
	 * The getter returns the same list object that was set, so adding rows through it changes this
	 * bean, and the three doubles above are not recalculated from those rows.
	 */
	private List<DetailEquEfficiencyBean> equ_effi_detail;
	public String getSbwz() {
		return sbwz;
	}
	public void setSbwz(String sbwz) {
		this.sbwz = sbwz;
	}
	public String getJx() {
		return jx;
	}
	public void setJx(String jx) {
		this.jx = jx;
	}
	public double getBqxl() {
		return bqxl;
	}
	public void setBqxl(double bqxl) {
		this.bqxl = bqxl;
	}
	public double getSqxl() {
		return sqxl;
	}
	public void setSqxl(double sqxl) {
		this.sqxl = sqxl;
	}
	public double getTqxl() {
		return tqxl;
	}
	public void setTqxl(double tqxl) {
		this.tqxl = tqxl;
	}
	public List<DetailEquEfficiencyBean> getEqu_effi_detail() {
		return equ_effi_detail;
	}
	public void setEqu_effi_detail(List<DetailEquEfficiencyBean> equ_effi_detail) {
		this.equ_effi_detail = equ_effi_detail;
	}
	
	
	

	
	
}
