/*
 * Groups fault statistics by machine type: jxmc holds the model names, and each JXFault pairs an
 * sbmc with a list of FaultDetail rows. Each row carries a fault description and three doubles for
 * time, percentage and running total.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class FaultBean {

	private String[] jxmc;  //机型名称
	
	/**
	 * Nothing here ties the size or order of fault to jxmc, so callers must keep the two aligned
	 * themselves.
	 */
	private List<JXFault> fault;   

	public static class JXFault{
		private String sbmc;   //设备名称
		private List<FaultDetail> detail;  //不同故障问题统计
		public String getSbmc() {
			return sbmc;
		}
		public void setSbmc(String sbmc) {
			this.sbmc = sbmc;
		}
		public List<FaultDetail> getDetail() {
			return detail;
		}
		public void setDetail(List<FaultDetail> detail) {
			this.detail = detail;
		}
		
	}
	
	/**
	 * Implements Cloneable, so the super.clone call below succeeds and the catch branch, which
	 * would return null, is not reached for this class.
	 */
	public static class FaultDetail  implements Cloneable{
		private String gzwt;  //故障问题
		
		private double gzsj;  //故障时间
		
		private double gzbfb;  //故障百分比
		
		/**
		 * Stored as given; no method here accumulates it from gzsj or gzbfb across rows.
		 */
		private double gzlj;  //故障累计
		
		public String getGzwt() {
			return gzwt;
		}

		public void setGzwt(String gzwt) {
			this.gzwt = gzwt;
		}

		public double getGzsj() {
			return gzsj;
		}

		public void setGzsj(double gzsj) {
			this.gzsj = gzsj;
		}

		public double getGzbfb() {
			return gzbfb;
		}

		public void setGzbfb(double gzbfb) {
			this.gzbfb = gzbfb;
		}

		public double getGzlj() {
			return gzlj;
		}

		public void setGzlj(double gzlj) {
			this.gzlj = gzlj;
		}

		@Override
		public FaultDetail clone() {
			FaultDetail faultDetail = null;
			try{
				faultDetail = (FaultDetail)super.clone();
			}catch(CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return faultDetail;
		}
	}

	public String[] getJxmc() {
		return jxmc;
	}

	public void setJxmc(String[] jxmc) {
		this.jxmc = jxmc;
	}

	public List<JXFault> getFault() {
		return fault;
	}

	public void setFault(List<JXFault> fault) {
		this.fault = fault;
	}
}
