/*
 * Holds one row of BI_REP_LINK_RLAT, tying a report to a linked report with up_report_no recorded
 * alongside; the getters and setters pass values through unchanged.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * The key spans report_no and link_report_no together, so one report can link to many reports but
 * each pair appears at most once.
 */
@Table(value="BI_REP_LINK_RLAT")
@PrimaryKey({"report_no","link_report_no"})
public class BiRepLinkRlatInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "链接实例关系";
	private String report_no;//报表主键 (与 link_report_no 组成 联合主键)
	public static final String REPORT_NOCN = "报表主键";
	private String link_report_no;//链接报表
	public static final String LINK_REPORT_NOCN = "链接报表";
	private String up_report_no;//上级报表 直接上级
	public static final String UP_REPORT_NOCN= "上级报表 直接上级";
	// A primitive int, so an unset state reads as 0 rather than null.
	private int rcd_state;
	public static final String RCD_STATECN = "";
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getLink_report_no() {
		return link_report_no;
	}
	public void setLink_report_no(String link_report_no) {
		this.link_report_no = link_report_no;
	}
	public String getUp_report_no() {
		return up_report_no;
	}
	public void setUp_report_no(String up_report_no) {
		this.up_report_no = up_report_no;
	}
	public int getRcd_state() {
		return rcd_state;
	}
	public void setRcd_state(int rcd_state) {
		this.rcd_state = rcd_state;
	}
	
	
}
