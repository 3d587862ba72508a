/*
 * Plain data holder that pairs two strings, jitai and banzu, with the double hegelv, filled either
 * through the three-argument constructor or built empty and set field by field.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class DetailBean2 {
	private String jitai;
	private String banzu;
	private double hegelv;
	/**
	 * An instance built this way keeps both strings null and hegelv at 0.0 until the setters run.
	 */
	public DetailBean2(){}
	public DetailBean2(String jitai, String banzu, double hegelv) {
		super();
		this.jitai = jitai;
		this.banzu = banzu;
		this.hegelv = hegelv;
	}
	public String getJitai() {
		return jitai;
	}
	public void setJitai(String jitai) {
		this.jitai = jitai;
	}
	public String getBanzu() {
		return banzu;
	}
	public void setBanzu(String banzu) {
		this.banzu = banzu;
	}
	public double getHegelv() {
		return hegelv;
	}
	public void setHegelv(double hegelv) {
		this.hegelv = hegelv;
	}
	
	

}
