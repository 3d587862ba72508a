/*
 * Holds sbwz, sbmc, bqxl, sqxl and a numeric rate for one piece of equipment in a ranking result;
 * rate is not computed from bqxl and sqxl here.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class GetEquEfficientTopBean {
	private String sbwz;
	private String sbmc;
	private double bqxl;
	private double sqxl;
	/**
	 * A double here, while EfficientBean stores its rate as a String.
	 */
	private double rate;
	
	public String getSbwz() {
		return sbwz;
	}
	public void setSbwz(String sbwz) {
		this.sbwz = sbwz;
	}
	public String getSbmc() {
		return sbmc;
	}
	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}
	public double getBqxl() {
		return bqxl;
	}
	public void setBqxl(double bqxl) {
		this.bqxl = bqxl;
	}
	public double getRate() {
		return rate;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}
	public double getSqxl() {
		return sqxl;
	}
	public void setSqxl(double sqxl) {
		this.sqxl = sqxl;
	}
	
	
}
