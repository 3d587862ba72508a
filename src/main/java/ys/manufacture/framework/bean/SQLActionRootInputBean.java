/*
 * Input message for SQL actions that adds an operation type, SQL text, table name and column list
 * to the parent input bean. It offers a copy constructor and a clone override typed to this class.
 */
package ys.manufacture.framework.bean;

import java.util.List;

import ys.manufacture.framework.enu.OPT_TYPE;

public class SQLActionRootInputBean extends ActionRootInputBean {
	
	private static final long serialVersionUID = -1794199007211070557L;
	private OPT_TYPE opt_type; // 操作类型	
	public static final String OPT_TYPECN="操作类型";
	
	private String sql_text; // SQL语句
	public static final String SQL_TEXTCN="SQL语句";
	
	private String tbl_name; // 表名
	public static final String TBL_NAMECN="表名";

	public  List<String> getCol_name() {
		return col_name;
	}
	public  void setCol_name(List<String> col_name) {
		this.col_name = col_name;
	}

	/**
	 * The column list is declared below its accessors; setCol_name stores the caller's list
	 * reference without copying it.
	 */
	private List<String> col_name; // 列名
	public static final String COL_NAMECN="列名";
	
	/**
	 * The parent's copy constructor runs first, and then the operation type and SQL text are read
	 * from the source through its getters.
	 */
	public SQLActionRootInputBean(SQLActionRootInputBean inputBean){
		super(inputBean);
		this.opt_type = inputBean.getOpt_type();
		this.sql_text = inputBean.getSql_text();
	}
	public SQLActionRootInputBean(){}

	public OPT_TYPE getOpt_type() {
		return opt_type;
	}
	public void setOpt_type(OPT_TYPE opt_type) {
		this.opt_type = opt_type;
	}
	public String getSql_text() {
		return sql_text;
	}

	public void setSql_text(String sql_text) {
		this.sql_text = sql_text;
	}
	public String getTbl_name() {
		return tbl_name;
	}
	public void setTbl_name(String tbl_name) {
		this.tbl_name = tbl_name;
	}
	@Override
	public SQLActionRootInputBean clone() {
		// Narrows the parent's clone result to this class, so callers need no cast.
		return (SQLActionRootInputBean) super.clone();
	}


}
