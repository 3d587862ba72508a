/*
 * One detail row for AnalysisEquExceptionBean's equ_exception_detail list, holding jt, failure
 * reason, date string, count and duration.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class DetailAnalysisEquExceptionBean {

	private String jt;
	private String gzyy;//故障原因
	private String gzrq;//故障日期
	private int gzcs;//故障次数
	/**
	 * An int with no unit fixed here, unlike AnalysisEquExceptionBean, which keeps hours and
	 * seconds in separate fields.
	 */
	private int gzsj;//故障时长
	
	public String getJt() {
		return jt;
	}
	
	public void setJt(String jt) {
		this.jt = jt;
	}
	
	public String getGzyy() {
		return gzyy;
	}
	
	public void setGzyy(String gzyy) {
		this.gzyy = gzyy;
	}
	
	public String getGzrq() {
		return gzrq;
	}
	
	public void setGzrq(String gzrq) {
		this.gzrq = gzrq;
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
}
