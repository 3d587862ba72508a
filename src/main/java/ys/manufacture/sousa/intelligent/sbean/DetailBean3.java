/*
 * Plain data holder that groups three strings, jitai, paiming and leibie, with the double wuhao,
 * for callers that build it whole or fill it through setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class DetailBean3 {
	
	private String jitai;
	private String paiming;
	private String leibie;
	private double wuhao;
	/**
	 * Leaves every string null and wuhao at 0.0, so a caller using this constructor must set each
	 * field it later reads.
	 */
	public DetailBean3(){}
	/**
	 * Arguments map one to one onto the fields in declaration order, with no checks on null or
	 * range.
	 */
	public DetailBean3(String jitai, String paiming, String leibie,
			double wuhao) {
		super();
		this.jitai = jitai;
		this.paiming = paiming;
		this.leibie = leibie;
		this.wuhao = wuhao;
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
	public String getLeibie() {
		return leibie;
	}
	public void setLeibie(String leibie) {
		this.leibie = leibie;
	}
	public double getWuhao() {
		return wuhao;
	}
	public void setWuhao(double wuhao) {
		this.wuhao = wuhao;
	}
	

}
