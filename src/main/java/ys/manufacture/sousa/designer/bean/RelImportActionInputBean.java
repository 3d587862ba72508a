/*
 * Gathers the inputs of a relationship import: a row_data text chunk, the csv name and
 * csv_temp_name, rel_cm_name, task_no, rel_pro_list, rel_no and an IMPORT_TYPE. Every accessor is
 * a direct field read or write. Any parsing of row_data or rel_pro_list therefore happens in the
 * code that uses the bean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class RelImportActionInputBean extends ActionRootInputBean{

	private static final long serialVersionUID = -2248912957601079025L;
	private String row_data;//巨型csv拆分逗号表达式（文本段）
	private String csv_name;//csv的name名
	/**
	 * Held separately from csv_name; the bean keeps both without relating one to the other.
	 */
	private String csv_temp_name;
	private String rel_cm_name;//关系数据模型名
	private String task_no;//导入任务编号
	private String rel_pro_list;//关系属性List转String
	private String rel_no;//关系編號
	/**
	 * Null until it is set; no default import type is chosen here.
	 */
	private IMPORT_TYPE import_type;//导入类型
	
	
	
	
	
	public IMPORT_TYPE getImport_type() {
		return import_type;
	}
	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}
	public String getCsv_name() {
		return csv_name;
	}
	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}
	public String getCsv_temp_name() {
		return csv_temp_name;
	}
	public void setCsv_temp_name(String csv_temp_name) {
		this.csv_temp_name = csv_temp_name;
	}
	public String getRow_data() {
		return row_data;
	}
	public void setRow_data(String row_data) {
		this.row_data = row_data;
	}
	public String getRel_cm_name() {
		return rel_cm_name;
	}
	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
	public String getTask_no() {
		return task_no;
	}
	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}
	public String getRel_pro_list() {
		return rel_pro_list;
	}
	public void setRel_pro_list(String rel_pro_list) {
		this.rel_pro_list = rel_pro_list;
	}
	public String getRel_no() {
		return rel_no;
	}
	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	
	
}
