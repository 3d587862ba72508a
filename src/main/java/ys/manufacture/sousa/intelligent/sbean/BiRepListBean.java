/*
 * Serializable row of the report list, with report key, name, type key, data source key, database
 * name and group key. Each public *CN constant is a fixed display label for its field.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.io.Serializable;

public class BiRepListBean implements Serializable  {
	/**
	 * Fixed at 1L; only the six instance fields are serialized, since the static label constants
	 * never are, so changing those fields changes the form that older serialized data was written
	 * in.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Labels the whole list, while each other *CN constant labels the field just after it.
	 */
	public final static String TABLECN="报表列表";
	private String report_no ;/*报表主键*/
	public final static String REPORT_NOCN="报表主键";
	private String report_name ;/*报表名称*/
	public final static String REPORT_NAMECN="报表名称";
	private String report_type_no ;/*报表类型主键*/
	public final static String REPORT_TYPE_NOCN="报表类型主键";
	private String report_datasource_id ;/*数据源主键*/
	public final static String REPORT_DATASOURCE_IDCN="数据源主键";
	private String database_name;/* 数据库名 */
	public final static String DATABASE_NAMECN="数据库名";
	private String cate_no ;/*分组主键*/
	public final static String CATE_NOCN="分组主键";
	
	
	
	
	
	
	/*报表主键REPORT_NO*/
	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	/*报表名称REPORT_NAME*/
	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	/*报表类型主键REPORT_TYPE_NO*/
	public String getReport_type_no() {
		return report_type_no;
	}

	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}
	/*数据源主键REPORT_DATASOURCE_ID*/
	public String getReport_datasource_id() {
		return report_datasource_id;
	}

	public void setReport_datasource_id(String report_datasource_id) {
		this.report_datasource_id = report_datasource_id;
	}
	/*数据库名DATABASE_NAME*/
	public String getDatabase_name() {
		return database_name;
	}

	public void setDatabase_name(String database_name) {
		this.database_name = database_name;
	}

	/*分组主键CATE_NO*/
	public String getCate_no() {
		return cate_no;
	}

	public void setCate_no(String cate_no) {
		this.cate_no = cate_no;
	}

}
