/*
 * Pairs a date string with a double named xl. The two-argument constructor sets both, while the
 * no-argument one leaves date null and xl at zero.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class Group4 {
	private String date;
	private double xl;

	public Group4() {
		super();
	}

	public Group4(String date, double xl) {
		super();
		this.date = date;
		this.xl = xl;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public double getXl() {
		return xl;
	}

	public void setXl(double xl) {
		this.xl = xl;
	}

}
