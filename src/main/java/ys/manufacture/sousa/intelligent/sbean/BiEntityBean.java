/*
 * Describes one report entity: its key, name, entity field, group key, data name, SQL texts, file
 * names, url, condition division and a raw json string. Each public *CN constant is a fixed
 * display label for a field, and BoardListBean holds an array of these beans.
 */
package ys.manufacture.sousa.intelligent.sbean;

import ys.manufacture.sousa.intelligent.enu.CONDITION_DIVISION;

public class BiEntityBean  {
	/**
	 * Stored by reference and null until set; the bean never copies or checks the array.
	 */
	private String[] file_name ;
	/**
	 * Held as a string, not a boolean, and its value is not checked here.
	 */
	private String if_contains_raq;
	private String report_no ;
	/**
	 * Static label for report_no, shared by all instances; the other *CN constants pair with their
	 * fields the same way.
	 */
	public final static String REPORT_NOCN="报表主键" ;
	private String report_name ;
	public final static String REPORT_NAMECN="报表名称" ;
	private String entity_field ;
	public final static String ENTITY_FIELDCN="实体字段" ;
	/**
	 * url, file_name, if_contains_raq, condition_division, soc_name and json have no label
	 * constant, unlike the six labeled fields.
	 */
	private String url;
	private CONDITION_DIVISION condition_division ;
	private String cate_no ;
	public final static String CATE_NOCN="分组主键" ;
	private String data_name ;
	public final static String DATA_NAMECN="实体数据名称" ;
	/**
	 * May hold several SQL texts; like file_name, the array is shared with the caller rather than
	 * copied.
	 */
	private String[] sql_text ;
	public final static String SQL_TEXTCN="SQL数据集" ;
	private String soc_name;
	
	/**
	 * Kept as an unparsed string; no structure is enforced here.
	 */
	private String json;
	
	
	
	
	public String getIf_contains_raq() {
		return if_contains_raq;
	}
	public void setIf_contains_raq(String if_contains_raq) {
		this.if_contains_raq = if_contains_raq;
	}
	public String[] getFile_name() {
		return file_name;
	}
	public void setFile_name(String[] file_name) {
		this.file_name = file_name;
	}
	public String getJson() {
		return json;
	}
	public void setJson(String json) {
		this.json = json;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	public String getEntity_field() {
		return entity_field;
	}
	public void setEntity_field(String entity_field) {
		this.entity_field = entity_field;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getCate_no() {
		return cate_no;
	}
	public void setCate_no(String cate_no) {
		this.cate_no = cate_no;
	}
	public String getData_name() {
		return data_name;
	}
	public void setData_name(String data_name) {
		this.data_name = data_name;
	}
	public String[] getSql_text() {
		return sql_text;
	}
	public void setSql_text(String[] sql_text) {
		this.sql_text = sql_text;
	}
	public CONDITION_DIVISION getCondition_division() {
		return condition_division;
	}
	public void setCondition_division(CONDITION_DIVISION condition_division) {
		this.condition_division = condition_division;
	}
	
	
	
}
