/*
 * Mutable per-equipment record that carries sbwz and sbmc, four double figures, two RISE_FALL
 * markers and a date string, and is nested as list items inside GetEquEfficiencyBean and
 * GetEquEfficiencyTopBean. It has no constructor of its own, so every field starts null or 0.0 and
 * is filled only through setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.RISE_FALL;

public class DetailEquEfficiencyBean {
	private String sbwz;
	private String sbmc;
	private double jjsqxl;
	private double jjbqxl;
	private double jjwxsj;
	private double jjwxpc;
	/**
	 * Nothing in this class derives bqrise_fall from jjbqxl or sqrise_fall from jjsqxl, so whoever
	 * fills the bean must keep each marker in step with its numbers.
	 */
	private RISE_FALL bqrise_fall;
	private RISE_FALL sqrise_fall;
	/**
	 * Kept as a plain String with no format check, so its layout is whatever the caller writes.
	 */
	private String date;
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
	public double getJjsqxl() {
		return jjsqxl;
	}
	public void setJjsqxl(double jjsqxl) {
		this.jjsqxl = jjsqxl;
	}
	public double getJjbqxl() {
		return jjbqxl;
	}
	public void setJjbqxl(double jjbqxl) {
		this.jjbqxl = jjbqxl;
	}
	public double getJjwxsj() {
		return jjwxsj;
	}
	public void setJjwxsj(double jjwxsj) {
		this.jjwxsj = jjwxsj;
	}
	public double getJjwxpc() {
		return jjwxpc;
	}
	public void setJjwxpc(double jjwxpc) {
		this.jjwxpc = jjwxpc;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public RISE_FALL getBqrise_fall() {
		return bqrise_fall;
	}
	public void setBqrise_fall(RISE_FALL bqrise_fall) {
		this.bqrise_fall = bqrise_fall;
	}
	public RISE_FALL getSqrise_fall() {
		return sqrise_fall;
	}
	public void setSqrise_fall(RISE_FALL sqrise_fall) {
		this.sqrise_fall = sqrise_fall;
	}
	
	
}
