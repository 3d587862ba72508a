/*
 * Holds jitai, paiming and chanliang, filled either by the three-argument constructor or through
 * setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class DetailBean1 {

	private String jitai;
	private String paiming;
	private double chanliang;
	
	/**
	 * Leaves jitai and paiming null and chanliang at 0.0 until the setters run.
	 */
	public DetailBean1() {
	}

	/**
	 * Sets all three fields at once; paiming is kept as a string, not a number.
	 */
	public DetailBean1(String jitai, String paiming, double chanliang) {
		super();
		this.jitai = jitai;
		this.paiming = paiming;
		this.chanliang = chanliang;
	}
	
	public String getJitai() {
		return jitai;
	}
	
	public void setJitai(String jitai) {
		this.jitai = jitai;
	}
	
	public String getPaiming() {
		return paiming;
	}
	
	public void setPaiming(String paiming) {
		this.paiming = paiming;
	}
	
	public double getChanliang() {
		return chanliang;
	}

	public void setChanliang(double chanliang) {
		this.chanliang = chanliang;
	}
}
