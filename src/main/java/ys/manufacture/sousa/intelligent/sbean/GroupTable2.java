/*
 * One row with a date, a jt, an xl value, a RISE_FALL marker and a rate. compareTo orders rows by
 * xl, so lists of rows sort ascending by it.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.RISE_FALL;

public class GroupTable2 implements Comparable<GroupTable2> {
	// 日期
	private String date;
	// 机台
	private String jt;
	// 效率
	private double xl;

	private RISE_FALL rise_fall;

	private double rate;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getJt() {
		return jt;
	}

	public void setJt(String jt) {
		this.jt = jt;
	}

	public double getXl() {
		return xl;
	}

	public void setXl(double xl) {
		this.xl = xl;
	}

	/**
	 * Compares xl only: 0.5 against 0.7 returns -1, and equal xl returns 0 whatever the date or
	 * jt.
	 */
	@Override
	public int compareTo(GroupTable2 o) {
		if (this.getXl() > o.getXl()) {
			return 1;
		} else if (this.getXl() == o.getXl()) {
			return 0;
		} else {
			return -1;
		}

	}

	public RISE_FALL getRise_fall() {
		return rise_fall;
	}

	public void setRise_fall(RISE_FALL rise_fall) {
		this.rise_fall = rise_fall;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

}
