/*
 * Describes one report entry in SA_TRADITION_REPORT, keyed by report_no. It holds a parent report
 * number, a display name, three location strings and an integer source type. super_report_no
 * refers to another entry only by value, and this class keeps no link object or check. Accessors
 * store and return fields unchanged.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 传统报表定义表(SaTraditionReport)实体对象
 *
 */
@Table("SA_TRADITION_REPORT")
@PrimaryKey("report_no")
public class SaTraditionReportInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="传统报表定义表";  //表中文名

	/** 报表编号  (主键) **/
	private String report_no;
	public static final String REPORT_NOCN="报表编号";
	/** 上级报表编号  (非主键) **/
	private String super_report_no;
	/**
	 * Label for super_report_no; unlike the other label constants, its name is not the upper-cased
	 * field name plus CN.
	 */
	public static final String SUPREPORT_NOCN="上级报表编号";
	/** 报表名称  (非主键) **/
	private String report_name;
	public static final String REPORT_NAMECN="报表名称";
	/** 远程报表路径  (非主键) **/
	private String report_remote_url;
	public static final String REPORT_REMOTE_URLCN="远程报表路径";
	/** 报表文件路径  (非主键) **/
	private String report_url;
	public static final String REPORT_URLCN="报表文件路径";
	/** 报表参数文件路径  (非主键) **/
	private String report_arg_url;
	public static final String REPORT_ARG_URLCN="报表参数文件路径";
	/** 来源类型  (非主键) **/
	private int source_type;
	public static final String SOURCE_TYPECN="来源类型";

	public String getReport_no(){
		return this.report_no;
	}
	public void setReport_no(String report_no){
		this.report_no = report_no;
	}

	/**
	 * Holds another entry's report_no as a plain string. Null and empty are not told apart here,
	 * and nothing stops it from naming this entry itself.
	 */
	public String getSuper_report_no(){
		return this.super_report_no;
	}
	public void setSuper_report_no(String super_report_no){
		this.super_report_no = super_report_no;
	}

	public String getReport_name(){
		return this.report_name;
	}
	public void setReport_name(String report_name){
		this.report_name = report_name;
	}

	public String getReport_remote_url(){
		return this.report_remote_url;
	}
	public void setReport_remote_url(String report_remote_url){
		this.report_remote_url = report_remote_url;
	}

	public String getReport_url(){
		return this.report_url;
	}
	public void setReport_url(String report_url){
		this.report_url = report_url;
	}

	public String getReport_arg_url(){
		return this.report_arg_url;
	}
	public void setReport_arg_url(String report_arg_url){
		this.report_arg_url = report_arg_url;
	}

	/**
	 * source_type is a raw int rather than an enum, so an unset value reads 0 and the setter
	 * accepts any integer.
	 */
	public int getSource_type(){
		return this.source_type;
	}
	public void setSource_type(int source_type){
		this.source_type = source_type;
	}

}
