/*
 * Pairs a number with an iden string; both are plain fields with no checks.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class ShowReportNoBean {
	private String no;
	private String iden;
	public String getNo() {
		return no;
	}
	public void setNo(String no) {
		this.no = no;
	}
	public String getIden() {
		return iden;
	}
	public void setIden(String iden) {
		this.iden = iden;
	}
}
