/*
 * Pairs a jt key with two double measures, gzsj and bqxl, so unlike the int gzsj of the other
 * equipment beans it keeps fractional values.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class AnalysisEquFailureTimeBean {

	private String jt;
	private double gzsj;
	private double bqxl;
	
	public String getJt() {
		return jt;
	}
	
	public void setJt(String jt) {
		this.jt = jt;
	}
	
	public double getGzsj() {
		return gzsj;
	}
	
	public void setGzsj(double gzsj) {
		this.gzsj = gzsj;
	}
	
	public double getBqxl() {
		return bqxl;
	}

	public void setBqxl(double bqxl) {
		this.bqxl = bqxl;
	}
}
