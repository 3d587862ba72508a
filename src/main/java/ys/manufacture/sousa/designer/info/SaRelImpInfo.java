/*
 * Maps one row of the SA_REL_IMP table, keyed by task_no, recording one import of relation source
 * data from a CSV file. It holds which relation and node the import is for, the CSV and temporary
 * file names, and the status and type. It also records who ran it and when, the row counts, and
 * any error text. Besides getters and setters it offers a shallow clone.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

@Table("SA_REL_IMP")
@PrimaryKey("task_no")
public class SaRelImpInfo implements Serializable,Cloneable {		
	private static final long serialVersionUID = -3573631195976301805L;
	/**
	 * Chinese text name of the table; each column below has a matching ...CN constant.
	 */
	public static final String TABLECN="关系源数据导入明细表";
	/**
	 *任务编号			  
	 */
	private String task_no;
	public static final String TASK_NOCN="任务编号";
	
	private String rel_cm_name;
	public static final String REL_CM_NAMECN="关系中文名称";
	/**
	 *关系编号			  
	 */
	private String rel_no;
	public static final String REL_NOCN="关系编号";
	
	/**
	 *节点名称			  
	 */
	private String node_cm_name;
	public static final String NODE_CM_NAMECN="节点名称";
	
	/**
	 *CSV文件名			  
	 */
	private String csv_name;
	public static final String CSV_NAMECN="CSV文件名";
	
	/**
	 *CSV临时文件名	  
	 */
	private String csv_temp_name;
	public static final String CSV_TEMP_NAMECN="CSV临时文件名";
	
	/**
	 *导入状态			  
	 */
	private IMPORT_STATUS import_status;
	public static final String IMPORT_STATUSCN="导入状态";
	
	/**
	 *执行人			  
	 */
	private String exc_user_name;
	public static final String EXC_USER_NAMECN="执行人";
	
	/**
	 *执行日期			  
	 */
	private JaDate exc_date;
	public static final String EXC_DATECN="执行日期";
	
	/**
	 *执行时间			  
	 */
	private JaTime exc_time;
	public static final String EXC_TIMECN="执行时间";
	
	/**
	 * Number of rows the import covers; being a primitive it reads 0, not null, when never set.
	 */
	private long	total_number;
	public static final String TOTAL_NUMBERCN="导入总条数";
	
	/**
	 * Rows finished so far, counted against total_number; also 0 when never set.
	 */
	private long	finished_number;
	public static final String FINISHED_NUMBERCN="已完成条数";
	
	private IMPORT_TYPE import_type;
	public static final String IMPORT_TYPECN="导入类型";
	
	/**
	 * Holds the error text for the task, null until setError_message is called.
	 */
	private String error_message;
	public static final String ERROR_MESSAGECN="错误信息";
	public String getError_message() {
		return error_message;
	}
	public void setError_message(String error_message) {
		this.error_message = error_message;
	}
	public IMPORT_TYPE getImport_type() {
		return import_type;
	}
	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}
	
	
	
	public long getFinished_number() {
		return finished_number;
	}
	public void setFinished_number(long finished_number) {
		this.finished_number = finished_number;
	}
	public long getTotal_number() {
		return total_number;
	}
	public void setTotal_number(long total_number) {
		this.total_number = total_number;
	}
	/**
	 *任务编号			  
	 */
	public String getTask_no() {
		return task_no;
	}
	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}
	/**
	 *关系编号			  
	 */
	public String getRel_no() {
		return rel_no;
	}
	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	/**
	 *节点名称			  
	 */
	public String getNode_cm_name() {
		return node_cm_name;
	}
	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
	/**
	 *CSV文件名			  
	 */
	public String getCsv_name() {
		return csv_name;
	}
	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}
	/**
	 *CSV临时文件名	  
	 */
	public String getCsv_temp_name() {
		return csv_temp_name;
	}
	public void setCsv_temp_name(String csv_temp_name) {
		this.csv_temp_name = csv_temp_name;
	}
	/**
	 *导入状态			  
	 */
	public IMPORT_STATUS getImport_status() {
		return import_status;
	}
	public void setImport_status(IMPORT_STATUS import_status) {
		this.import_status = import_status;
	}
	/**
	 *执行人			  
	 */
	public String getExc_user_name() {
		return exc_user_name;
	}
	public void setExc_user_name(String exc_user_name) {
		this.exc_user_name = exc_user_name;
	}
	/**
	 *执行日期			  
	 */
	public JaDate getExc_date() {
		return exc_date;
	}
	public void setExc_date(JaDate exc_date) {
		this.exc_date = exc_date;
	}
	/**
	 *执行时间			  
	 */
	public JaTime getExc_time() {
		return exc_time;
	}
	public void setExc_time(JaTime exc_time) {
		this.exc_time = exc_time;
	}
	public String getRel_cm_name() {
		return rel_cm_name;
	}
	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
	/**
	 * Returns a field-by-field copy typed as SaRelImpInfo so callers need no cast; strings and
	 * enums are immutable, but the copy shares the same JaDate and JaTime objects with the
	 * original.
	 */
	@Override
	public SaRelImpInfo clone(){
		try {
			return (SaRelImpInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
		
}
