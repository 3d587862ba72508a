/*
 * Describes one property of a report type: its own key, the key of the report type it belongs to,
 * and its name, each with a Chinese label constant.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.io.Serializable;

public class RepTypePropBean implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The label also carries the table name, bi_rep_type_prop.
	 */
	public static final String TABLECN = "报表类型属性bi_rep_type_prop";
	
	
	private String rep_type_propno;
	
	public static final String REP_TYPE_PROPNOCN = "类型属性主键";
	
	
	/**
	 * Matches the report_no of the RepTypeBean that owns this property.
	 */
	private String rep_type_no;
	
	public static final String REP_TYPE_NOCN = "类型外键";
	
	
	private String rep_type_name;
	
	public static final String REP_TYPE_NAMECN = "类型属性名称";
	
	
	public String getRep_type_propno() {
		return rep_type_propno;
	}
	public void setRep_type_propno(String rep_type_propno) {
		this.rep_type_propno = rep_type_propno;
	}
	public String getRep_type_no() {
		return rep_type_no;
	}
	public void setRep_type_no(String rep_type_no) {
		this.rep_type_no = rep_type_no;
	}
	public String getRep_type_name() {
		return rep_type_name;
	}
	public void setRep_type_name(String rep_type_name) {
		this.rep_type_name = rep_type_name;
	}
}
