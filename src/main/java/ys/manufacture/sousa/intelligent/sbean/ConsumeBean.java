/*
 * Holds one device's three gas consumption figures for a date, along with a wl string.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class ConsumeBean {

	private String sbmc;// 设备名称
	/**
	 * A plain string; no format is parsed or checked.
	 */
	private String date; // 日期
	private double tqwh;// 停气气耗
	private double sqwh;// 申请气耗
	private double bqwh;// 备气气耗
	/**
	 * Kept beside the three doubles and never combined with them here.
	 */
	private String wl;

	public String getSbmc() {
		return sbmc;
	}

	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public double getTqwh() {
		return tqwh;
	}

	public void setTqwh(double tqwh) {
		this.tqwh = tqwh;
	}

	public double getSqwh() {
		return sqwh;
	}

	public void setSqwh(double sqwh) {
		this.sqwh = sqwh;
	}

	public double getBqwh() {
		return bqwh;
	}

	public void setBqwh(double bqwh) {
		this.bqwh = bqwh;
	}

	public String getWl() {
		return wl;
	}

	public void setWl(String wl) {
		this.wl = wl;
	}
}
