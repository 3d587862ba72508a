/*
 * Groups an sbwz and a cxbm with two doubles, dqxl and tqxl, and a list of DetailEquEfficiencyBean
 * rows, one per piece of equipment, all set through setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class GetEquEfficiencyBean {
	private String sbwz;
	private String cxbm;
	private double dqxl;
	private double tqxl;
	/**
	 * Stores the caller's list object as is, stays null until set, and nothing here computes dqxl
	 * or tqxl from its rows.
	 */
	private List<DetailEquEfficiencyBean> equ_effi_detail;
	public String getSbwz() {
		return sbwz;
	}
	public void setSbwz(String sbwz) {
		this.sbwz = sbwz;
	}
	public String getCxbm() {
		return cxbm;
	}
	public void setCxbm(String cxbm) {
		this.cxbm = cxbm;
	}
	public double getDqxl() {
		return dqxl;
	}
	public void setDqxl(double dqxl) {
		this.dqxl = dqxl;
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
