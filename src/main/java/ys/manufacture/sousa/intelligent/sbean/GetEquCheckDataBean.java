/*
 * Record of one equipment check entry: jt and jx identify the machine, followed by who checked it,
 * the item, the content and the condition, all kept as strings that stay null until set.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class GetEquCheckDataBean {
	
	/**
	 * Set and read as plain text; nothing here validates it or links it to jx.
	 */
	private String jt;
	
	private String jx;
	
	private String djry;  //点检人员
	
	private String djxm;  //点检项目
	
	private String djnr;  //点检内容
	
	/**
	 * Held as free text with no fixed set of values enforced here.
	 */
	private String djbz;  //完好状态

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

	public String getDjry() {
		return djry;
	}

	public void setDjry(String djry) {
		this.djry = djry;
	}

	public String getDjxm() {
		return djxm;
	}

	public void setDjxm(String djxm) {
		this.djxm = djxm;
	}

	public String getDjnr() {
		return djnr;
	}

	public void setDjnr(String djnr) {
		this.djnr = djnr;
	}

	public String getDjbz() {
		return djbz;
	}

	public void setDjbz(String djbz) {
		this.djbz = djbz;
	}
	
	
}
