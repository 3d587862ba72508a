/*
 * Carries one failure summary for a jt/jx pair: failure time in hours and in seconds, failure
 * count, a rise_fall flag against the average, and a list of DetailAnalysisEquExceptionBean rows.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.RISE_FALL;

public class AnalysisEquExceptionBean {

	private String jt;
	private String jx;
	private int gzsj;//故障时间 单位是小时
	/**
	 * Set separately from gzsj, and nothing here keeps the two consistent; for example, gzsj of 2
	 * would match 7200 here only if the caller sets both.
	 */
	private int gzsj_sec;//故障时间 单位是秒
	private int gzcs;//故障次数
	/**
	 * A RISE_FALL value only; the comparison with the average is done by whoever fills this bean.
	 */
	private RISE_FALL rise_fall;//和平均数比 增加还是减少
	
	/**
	 * Null until set; the setter stores the caller's list itself, not a copy.
	 */
	private List<DetailAnalysisEquExceptionBean> equ_exception_detail;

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

	public int getGzsj() {
		return gzsj;
	}

	public void setGzsj(int gzsj) {
		this.gzsj = gzsj;
	}

	public int getGzcs() {
		return gzcs;
	}

	public void setGzcs(int gzcs) {
		this.gzcs = gzcs;
	}

	public List<DetailAnalysisEquExceptionBean> getEqu_exception_detail() {
		return equ_exception_detail;
	}

	public void setEqu_exception_detail(
			List<DetailAnalysisEquExceptionBean> equ_exception_detail) {
		this.equ_exception_detail = equ_exception_detail;
	}

	public int getGzsj_sec() {
		return gzsj_sec;
	}

	public void setGzsj_sec(int gzsj_sec) {
		this.gzsj_sec = gzsj_sec;
	}

	public RISE_FALL getRise_fall() {
		return rise_fall;
	}

	public void setRise_fall(RISE_FALL rise_fall) {
		this.rise_fall = rise_fall;
	}
	

}
