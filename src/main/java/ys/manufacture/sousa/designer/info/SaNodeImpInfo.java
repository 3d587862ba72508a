/*
 * Holds one SA_NODE_IMP row describing a single import task, keyed by task_no. It records the node
 * being loaded, the CSV file name and temporary file name, the status, the import type, who ran
 * it, the execution date and time, two counts and an error message. total_number and
 * finished_number are primitive longs, so an unset count reads as 0 rather than null, and any
 * progress ratio has to guard against a zero total. clone makes a shallow field-by-field copy of a
 * row. The CN strings are display labels only.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.sousa.designer.enu.IMPORT_STATUS;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

/**<p>title:节点源数据导入明细表</p> *
** <p>table:SA_NODE_IMP:节点源数据导入明细表</p> *
** <p>primarykey:task_no</p> **/
@Table("SA_NODE_IMP")@PrimaryKey("task_no")
public class SaNodeImpInfo implements Serializable,Cloneable{
	/**
	 * Fixed serialization version id; instances written under a different value cannot be read
	 * back.
	 */
	private static final long serialVersionUID=1L;
	  
	/**TABLECN:节点源数据导入明细表*/
	public final static String TABLECN="节点源数据导入明细表";
	/**task_no:任务编号*/
	private String task_no;
	/**TASK_NOCN:任务编号*/
	public final static String TASK_NOCN="任务编号";
	/**node_no:节点编号*/
	private String node_no;
	/**NODE_NOCN:节点编号*/
	public final static String NODE_NOCN="节点编号";
	/**
	 * The label for node_cm_name is the constant NODE_NAMECN on the next line.
	 */
	private String node_cm_name;
	public final static String NODE_NAMECN="节点名称";
	/**csv_name:CSV文件名*/
	private String csv_name;
	/**CSV_NAMECN:CSV文件名*/
	public final static String CSV_NAMECN="CSV文件名";
	/**csv_temp_name:CSV临时文件名*/
	private String csv_temp_name;
	/**CSV_TEMP_NAMECN:CSV临时文件名*/
	public final static String CSV_TEMP_NAMECN="CSV临时文件名";
	/**import_status:导入状态*/
	private IMPORT_STATUS import_status;
	/**IMPORT_STATUSCN:导入状态*/
	public final static String IMPORT_STATUSCN="导入状态";
	/**exc_user_name:执行人*/
	private String exc_user_name;
	/**EXC_USER_NAMECN:执行人*/
	public final static String EXC_USER_NAMECN="执行人";
	/**exc_date:执行日期*/
	private JaDate exc_date;
	/**EXC_DATECN:执行日期*/
	public final static String EXC_DATECN="执行日期";
	/**exc_time:执行时间*/
	private JaTime exc_time;
	/**EXC_TIMECN:执行时间*/
	public final static String EXC_TIMECN="执行时间";
	/**total_number:导入总条数*/
	private long total_number;
	/**TOTAL_NUMBERCN:导入总条数*/
	public final static String TOTAL_NUMBERCN="导入总条数";
	/**finished_number:已完成条数*/
	private long finished_number;
	/**FINISHED_NUMBERCN:已完成条数*/
	public final static String FINISHED_NUMBERCN="已完成条数";
	/**import_type:导入类型*/
	private IMPORT_TYPE import_type;
	/**IMPORT_TYPECN:导入类型*/
	public final static String IMPORT_TYPECN="导入类型";
	
	/**error_message:错误信息*/
	private String error_message;
	/**ERROR_MESSAGECN:错误信息*/
	public final static String ERROR_MESSAGECN="错误信息";
	  

     public String getTask_no(){return this.task_no;}
     public void setTask_no(String task_no){this.task_no=task_no;}
     public String getNode_no(){return this.node_no;}
     public void setNode_no(String node_no){this.node_no=node_no;}
     public String getCsv_name(){return this.csv_name;}
     public void setCsv_name(String csv_name){this.csv_name=csv_name;}
     public String getCsv_temp_name(){return this.csv_temp_name;}
     public void setCsv_temp_name(String csv_temp_name){this.csv_temp_name=csv_temp_name;}
     public IMPORT_STATUS getImport_status(){return this.import_status;}
     public void setImport_status(IMPORT_STATUS import_status){this.import_status=import_status;}
     public String getExc_user_name(){return this.exc_user_name;}
     public void setExc_user_name(String exc_user_name){this.exc_user_name=exc_user_name;}
     public JaDate getExc_date(){return this.exc_date;}
     public void setExc_date(JaDate exc_date){this.exc_date=exc_date;}
     public JaTime getExc_time(){return this.exc_time;}
     public void setExc_time(JaTime exc_time){this.exc_time=exc_time;}
	/**
	 * Defaults to 0 until set; nothing here keeps finished_number at or below total_number, so for
	 * example 120 finished out of 100 total is accepted.
	 */
	public long getTotal_number() {
		return total_number;
	}
	public void setTotal_number(long total_number) {
		this.total_number = total_number;
	}
	public long getFinished_number() {
		return finished_number;
	}
	public void setFinished_number(long finished_number) {
		this.finished_number = finished_number;
	}
	public IMPORT_TYPE getImport_type() {
		return import_type;
	}
	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}
	public String getError_message() {
		return error_message;
	}
	public void setError_message(String error_message) {
		this.error_message = error_message;
	}
	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
	public String getNode_cm_name() {
		return node_cm_name;
	}
	/**
	 * Shallow copy via Object.clone: strings and enum constants are shared, which is harmless
	 * because they are immutable, while exc_date and exc_time point to the same JaDate and JaTime
	 * objects as the original.
	 */
	@Override
	public SaNodeImpInfo clone(){
		// Because the class implements Cloneable, Object.clone does not throw
		// CloneNotSupportedException here, so the null return below is not reached while that
		// interface stays declared.
		try {
			return (SaNodeImpInfo)super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return null;
	}	
     
}
