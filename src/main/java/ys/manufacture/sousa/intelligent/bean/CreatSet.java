/*
 * Plain holder, with no base class, for three report-setting strings: rep_crttype, rep_crtcron and
 * report_kind.
 */
package ys.manufacture.sousa.intelligent.bean;

public class CreatSet {
	private String rep_crttype;	
	/**
	 * Stored exactly as given; nothing here parses or validates the text.
	 */
	private String rep_crtcron;
	private String report_kind;
	
	public String getRep_crttype() {
		return rep_crttype;
	}
	public void setRep_crttype(String rep_crttype) {
		this.rep_crttype = rep_crttype;
	}
	public String getRep_crtcron() {
		return rep_crtcron;
	}
	public void setRep_crtcron(String rep_crtcron) {
		this.rep_crtcron = rep_crtcron;
	}
	public String getReport_kind() {
		return report_kind;
	}
	public void setReport_kind(String report_kind) {
		this.report_kind = report_kind;
	}
	
	
		
	
}
