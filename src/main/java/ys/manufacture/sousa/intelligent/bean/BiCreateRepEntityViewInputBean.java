/*
 * Carries the input for creating a report entity. It holds the report name, the type number and
 * the category number, plus an array of ProperBean properties and the table names. It also holds
 * soc_name, an array of GroupConditionBean conditions, a JSON string, the if_contains_raq flag and
 * the file names. All fields are plain references with no checks and no copying, so each array is
 * shared with the caller and any field may be null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

public class BiCreateRepEntityViewInputBean extends ActionRootInputBean{
	private static final long serialVersionUID = 1L;
	private String report_name;
	private String report_type_no;
	private String cate_no;
	private ProperBean[] properties;
	private String[] tables_name;
	private String soc_name;
	private GroupConditionBean[] conditions;
	/**
	 * Held as raw text. Nothing here parses it or checks that it is valid JSON.
	 */
	private String json;
	/**
	 * Kept as a String rather than a boolean, so the code that reads it decides which values count
	 * as set.
	 */
	private String if_contains_raq;
	private String[] file_name;
	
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

	public GroupConditionBean[] getConditions() {
		return conditions;
	}

	public void setConditions(GroupConditionBean[] conditions) {
		this.conditions = conditions;
	}

	public String[] getTables_name() {
		return tables_name;
	}

	public void setTables_name(String[] tables_name) {
		this.tables_name = tables_name;
	}

	public ProperBean[] getProperties() {
		return properties;
	}

	public void setProperties(ProperBean[] properties) {
		this.properties = properties;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public String getCate_no() {
		return cate_no;
	}

	public void setCate_no(String cate_no) {
		this.cate_no = cate_no;
	}

	public String getReport_type_no() {
		return report_type_no;
	}

	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}

	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	
}
