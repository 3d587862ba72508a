/*
 * Record of one maintenance entry for a machine, with the person, time, content and remarks all
 * held as strings that stay null until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class GetEquMaintainDataBean {
	
	private String jt;  //机台
	
	private String jx;  //机型代码
	
	private String byry;  //保养人员
	
	/**
	 * Held as text with no date parsing or format check, so sorting by it compares strings, not
	 * times.
	 */
	private String bysj;  //保养时间
	
	private String bynr;  //保养内容
	
	private String bybz;  //保养备注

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

	public String getByry() {
		return byry;
	}

	public void setByry(String byry) {
		this.byry = byry;
	}

	public String getBysj() {
		return bysj;
	}

	public void setBysj(String bysj) {
		this.bysj = bysj;
	}

	public String getBynr() {
		return bynr;
	}

	public void setBynr(String bynr) {
		this.bynr = bynr;
	}

	public String getBybz() {
		return bybz;
	}

	public void setBybz(String bybz) {
		this.bybz = bybz;
	}
	
	
}
