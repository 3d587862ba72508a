/*
 * Mutable holder for the settings of one import job: a JDBC connection bean, a SQL string, a file
 * name, and user, node, relation and task identifiers, plus a control command and an import type.
 * It extends RootInput. Each field is private and reached only through its paired getter and
 * setter, which do no validation, so any field stays null until it is set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.sousa.designer.enu.CTRL_CMD;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class DataImportInput extends RootInput {

	/**
	 * Connection description for the source database, kept as the same reference that was passed
	 * to the setter.
	 */
	private JDBCBean jdbc;

	private String user_name;

	private String sql;

	private String file_name;

	private String node_no;

	private String rel_no;

	private String task_no;

	/**
	 * The control command and import type are enum values that stay null until their setters are
	 * called; nothing here requires both to be set together.
	 */
	private CTRL_CMD ctrl_cmd;
	private IMPORT_TYPE import_type;

	public JDBCBean getJdbc() {
		return jdbc;
	}

	public void setJdbc(JDBCBean jdbc) {
		this.jdbc = jdbc;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public CTRL_CMD getCtrl_cmd() {
		return ctrl_cmd;
	}

	public void setCtrl_cmd(CTRL_CMD ctrl_cmd) {
		this.ctrl_cmd = ctrl_cmd;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public IMPORT_TYPE getImport_type() {
		return import_type;
	}

	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
}
