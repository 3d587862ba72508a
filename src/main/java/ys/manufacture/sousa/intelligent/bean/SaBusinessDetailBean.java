/*
 * Serializable flat row describing one executed step of a business. It records which business and
 * step sequence it belongs to, its execution status and its creation date and time, along with the
 * model name, batch number, factor name and computed value tied to it. It has no behaviour beyond
 * getters and setters, and every field has a matching constant holding its display label.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

public class SaBusinessDetailBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String 		  business_no;    //业务编号        
		public static final String BUSINESS_NOCN = "业务编号";
		private String 		  business_name;   //业务名称       
		public static final String BUSINESS_NAMECN = "业务名称";
		/**
		 * step_seq and exec_status are primitive ints, so an unset bean reports 0 for both, and a
		 * reader cannot tell an unset status from a status of 0.
		 */
		private int        step_seq; //'流程序号',         
		public static final String STEP_SEQCN = "流程序号";
		private int        exec_status; //'执行状态',         
		public static final String EXEC_STATUSCN = "执行状态";
		/**
		 * create_date and create_time are separate JaDate and JaTime fields that are set
		 * independently, and nothing here keeps them consistent with each other.
		 */
		private JaDate        create_date; //'创建日期',         
		public static final String CREATE_DATECN = "创建日期";
		private JaTime        create_time; //'创建时间',     
		public static final String CREATE_TIMECN = "创建时间";
		
		private String 		  model_name;    //模型名称        
		public static final String MODEL_NAMECN = "模型名称";
		private String 		  batch_no;    //批次号        
		public static final String BATCH_NOCN = "批次号";
		private String 		  factor_name;    //因子名称        
		public static final String FACTOR_NAMECN = "因子名称";
		/**
		 * The computed value is kept as a String, not a number, so any arithmetic on it needs
		 * parsing first, and it is null until set.
		 */
		private String 		  factor_value;    //计算值        
		public static final String FACTOR_VALUECN = "计算值";
		public String getBusiness_no() {
			return business_no;
		}
		public void setBusiness_no(String business_no) {
			this.business_no = business_no;
		}
		public String getBusiness_name() {
			return business_name;
		}
		public void setBusiness_name(String business_name) {
			this.business_name = business_name;
		}
		public int getStep_seq() {
			return step_seq;
		}
		public void setStep_seq(int step_seq) {
			this.step_seq = step_seq;
		}
		public int getExec_status() {
			return exec_status;
		}
		public void setExec_status(int exec_status) {
			this.exec_status = exec_status;
		}
		public JaDate getCreate_date() {
			return create_date;
		}
		public void setCreate_date(JaDate create_date) {
			this.create_date = create_date;
		}
		public JaTime getCreate_time() {
			return create_time;
		}
		public void setCreate_time(JaTime create_time) {
			this.create_time = create_time;
		}
		public String getModel_name() {
			return model_name;
		}
		public void setModel_name(String model_name) {
			this.model_name = model_name;
		}
		public String getBatch_no() {
			return batch_no;
		}
		public void setBatch_no(String batch_no) {
			this.batch_no = batch_no;
		}
		public String getFactor_name() {
			return factor_name;
		}
		public void setFactor_name(String factor_name) {
			this.factor_name = factor_name;
		}
		public String getFactor_value() {
			return factor_value;
		}
		public void setFactor_value(String factor_value) {
			this.factor_value = factor_value;
		}
		
}
