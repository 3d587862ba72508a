/*
 * Holds one dated yield figure: a date string and a double value named tscl.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class YieldValue {

	private String date;
	/**
	 * A primitive double, so it reads 0.0 when never set.
	 */
	private double tscl;
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public double getTscl() {
		return tscl;
	}
	public void setTscl(double tscl) {
		this.tscl = tscl;
	}
}
