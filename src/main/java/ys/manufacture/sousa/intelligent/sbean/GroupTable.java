/*
 * Holds one row of a comparison table: a cxmc name, five double figures, an sbjx string and a
 * RISE_FALL marker, all behind plain accessors. Nothing here derives huanbi or tongbi from the
 * other figures, so callers set each one.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.RISE_FALL;

public class GroupTable {
	// 厂线名称表
	private String cxmc;
	// 当期
	private double dangqi;
	// 同期
	private double tongqi;
	// 上期
	private double shangqi;
	// 环比
	private double huanbi;
	// 同比
	private double tongbi;

	private String sbjx;

	/**
	 * Null until set, while the double fields default to 0.
	 */
	private RISE_FALL rise_fall;

	public String getCxmc() {
		return cxmc;
	}

	public void setCxmc(String cxmc) {
		this.cxmc = cxmc;
	}

	public double getDangqi() {
		return dangqi;
	}

	public void setDangqi(double dangqi) {
		this.dangqi = dangqi;
	}

	public double getTongqi() {
		return tongqi;
	}

	public void setTongqi(double tongqi) {
		this.tongqi = tongqi;
	}

	public double getShangqi() {
		return shangqi;
	}

	public void setShangqi(double shangqi) {
		this.shangqi = shangqi;
	}

	public double getHuanbi() {
		return huanbi;
	}

	public void setHuanbi(double huanbi) {
		this.huanbi = huanbi;
	}

	public double getTongbi() {
		return tongbi;
	}

	public void setTongbi(double tongbi) {
		this.tongbi = tongbi;
	}

	public String getSbjx() {
		return sbjx;
	}

	public void setSbjx(String sbjx) {
		this.sbjx = sbjx;
	}

	public RISE_FALL getRise_fall() {
		return rise_fall;
	}

	public void setRise_fall(RISE_FALL rise_fall) {
		this.rise_fall = rise_fall;
	}

}
