/*
 * Mutable record for one piece of equipment that holds sbmc and sbwz, three efficiency doubles
 * (bqxl, tqxl, sqxl) and two integer counts wxsj and wxpc. It has no constructor, so every field
 * starts null, 0.0 or 0 and is set only through setters.
 */
package ys.manufacture.sousa.intelligent.sbean;

/**
 *ClassName: EquEffSumBean 
 *Function: 设备效率分析相使用 生产数据统计实体
 */
public class EquEffSumBean {
	private String sbmc;
	private double bqxl;
	private String sbwz;
	private double tqxl;
	private double sqxl;
	/**
	 * Held as int, unlike the double jjwxsj in DetailEquEfficiencyBean, so copying into that bean
	 * widens without loss, while copying back needs an explicit cast.
	 */
	private int wxsj;
	private int wxpc;
	public String getSbmc() {
		return sbmc;
	}
	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}
	public double getBqxl() {
		return bqxl;
	}
	public void setBqxl(double bqxl) {
		this.bqxl = bqxl;
	}
	public String getSbwz() {
		return sbwz;
	}
	public void setSbwz(String sbwz) {
		this.sbwz = sbwz;
	}
	public double getTqxl() {
		return tqxl;
	}
	public void setTqxl(double tqxl) {
		this.tqxl = tqxl;
	}
	public double getSqxl() {
		return sqxl;
	}
	public void setSqxl(double sqxl) {
		this.sqxl = sqxl;
	}
	public int getWxsj() {
		return wxsj;
	}
	public void setWxsj(int wxsj) {
		this.wxsj = wxsj;
	}
	public int getWxpc() {
		return wxpc;
	}
	public void setWxpc(int wxpc) {
		this.wxpc = wxpc;
	}
}
