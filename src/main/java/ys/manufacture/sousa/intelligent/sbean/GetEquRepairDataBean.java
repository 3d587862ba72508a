/*
 * Record of one repair entry for a machine: who repaired it, when it failed, the urgency level,
 * the symptom, the cause, the repair method and the spare part. Every field is a String that stays
 * null until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class GetEquRepairDataBean {
	
	private String jt;   //机台
	
	private String jx;   //机型
	
	private String wxry;  //维修人员
	
	/**
	 * A String here, while FaultBean.FaultDetail keeps a gzsj of type double, so moving data
	 * between the two needs a conversion.
	 */
	private String gzsj;  //故障时间
	
	/**
	 * Held as free text; no fixed set of levels is enforced here.
	 */
	private String jjjb;  //急件级别
	
	private String gzxx;  //故障现象
	
	private String gzyy;  //故障原因
	
	private String wxff;  //维修方法
	
	private String gdmc;  //故障备件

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

	public String getWxry() {
		return wxry;
	}

	public void setWxry(String wxry) {
		this.wxry = wxry;
	}

	public String getGzsj() {
		return gzsj;
	}

	public void setGzsj(String gzsj) {
		this.gzsj = gzsj;
	}

	public String getJjjb() {
		return jjjb;
	}

	public void setJjjb(String jjjb) {
		this.jjjb = jjjb;
	}

	public String getGzxx() {
		return gzxx;
	}

	public void setGzxx(String gzxx) {
		this.gzxx = gzxx;
	}

	public String getGzyy() {
		return gzyy;
	}

	public void setGzyy(String gzyy) {
		this.gzyy = gzyy;
	}

	public String getWxff() {
		return wxff;
	}

	public void setWxff(String wxff) {
		this.wxff = wxff;
	}

	public String getGdmc() {
		return gdmc;
	}

	public void setGdmc(String gdmc) {
		this.gdmc = gdmc;
	}
	
	
}
