/*
 * Data holder for one piece of equipment, keyed by sbwz and sbmc, with bqxl and sqxl as doubles, a
 * RISE_FALL marker and a rate held as text.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.RISE_FALL;

public class EfficientBean {
	private String sbwz;
	private String sbmc;
	private double bqxl;
	private double sqxl;
	private RISE_FALL rise_fall;
	/**
	 * Held as a String here, while GetEquEfficientTopBean keeps its rate as a double, so moving
	 * values between the two needs a conversion.
	 */
	private String rate;
	public EfficientBean(){}
	/**
	 * Sets four of the six fields, leaving sqxl at 0.0 and rise_fall null until their setters are
	 * called.
	 */
	public EfficientBean(String sbwz, String sbmc, double bqxl,
			String rate) {
		super();
		this.sbwz = sbwz;
		this.sbmc = sbmc;
		this.bqxl = bqxl;
		this.rate = rate;
	}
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
	public double getSqxl() {
		return sqxl;
	}
	public void setSqxl(double sqxl) {
		this.sqxl = sqxl;
	}
	public RISE_FALL getRise_fall() {
		return rise_fall;
	}
	public void setRise_fall(RISE_FALL rise_fall) {
		this.rise_fall = rise_fall;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	
	
}
