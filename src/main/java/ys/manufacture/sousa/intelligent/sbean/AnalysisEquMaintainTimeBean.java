/*
 * Holds the failure count and the failure and stop time totals for a jt/jx pair as ints. Nothing
 * is derived here, so each total is whatever the caller computed.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class AnalysisEquMaintainTimeBean {

	private String jt;
	private String jx;
	private int gzcs;//故障次数
	private int gzsj;//故障时间
	/**
	 * sqgzsj and tqgzsj are independent of gzsj; no setter adds them up or checks one against
	 * another.
	 */
	private int sqgzsj;//申请停机总时间
	private int tqgzsj;//停机总时间
	
	public String getJt() {
		return jt;
	}
	
	public void setJt(String jt) {
		this.jt = jt;
	}
	
	public String getJx() {
		return jx;
	}
	
	public void setJx(String jx) {
		this.jx = jx;
	}
	
	public int getGzcs() {
		return gzcs;
	}
	
	public void setGzcs(int gzcs) {
		this.gzcs = gzcs;
	}
	
	public int getGzsj() {
		return gzsj;
	}
	
	public void setGzsj(int gzsj) {
		this.gzsj = gzsj;
	}

	public int getSqgzsj() {
		return sqgzsj;
	}

	public void setSqgzsj(int sqgzsj) {
		this.sqgzsj = sqgzsj;
	}

	public int getTqgzsj() {
		return tqgzsj;
	}

	public void setTqgzsj(int tqgzsj) {
		this.tqgzsj = tqgzsj;
	}
}
