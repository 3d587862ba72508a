/*
 * Maps one row of the SA_BUSINESS_DETAIL table to a serializable bean. Each row ties a business
 * and a model to a batch and a factor, and records the factor's computed value, a creation date
 * and time, and an execution status. Fields have Chinese label constants and plain accessors, and
 * the class defines no toString.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

/**
 * The key is the pair data_seq and step_seq, so one data_seq may own several rows, one for each
 * step_seq value.
 */
@Table("SA_BUSINESS_DETAIL")
@PrimaryKey(value = { "data_seq", "step_seq" })
public class SaBusinessDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "业务明细表";

	/**
	 * 序号
	 */
	private long data_seq;
	public static final String DATA_SEQCN = "序号";

	/**
	 * 流程序号
	 */
	private int step_seq;
	public static final String STEP_SEQCN = "流程序号";

	/**
	 * 业务编号
	 */
	private String business_no;
	public static final String BUSINESS_NOCN = "业务编号";

	/**
	 * 业务名称
	 */
	private String business_name;
	public static final String BUSINESS_NAMECN = "业务名称";

	/**
	 * 模型编号
	 */
	private String model_no;
	public static final String MODEL_NOCN = "模型编号";

	/**
	 * 模型名称
	 */
	private String model_name;
	public static final String MODEL_NAMECN = "模型名称";

	/**
	 * 批次号
	 */
	private String batch_no;
	public static final String BATCH_NOCN = "批次号";

	/**
	 * 因子编号
	 */
	private String factor_no;
	public static final String FACTOR_NOCN = "因子编号";

	/**
	 * 因子名称
	 */
	private String factor_name;
	public static final String FACTOR_NAMECN = "因子名称";

	/**
	 * 计算值
	 */
	private String factor_value;
	public static final String FACTOR_VALUECN = "计算值";

	/**
	 * 创建日期
	 */
	private JaDate create_date;
	public static final String CREATE_DATECN = "创建日期";

	/**
	 * 创建时间
	 */
	private JaTime create_time;
	public static final String CREATE_TIMECN = "创建时间";

	/**
	 * 执行状态
	 */
	private int exec_status;
	public static final String EXEC_STATUSCN = "执行状态";

	public long getData_seq() {
		return data_seq;
	}

	public void setData_seq(long data_seq) {
		this.data_seq = data_seq;
	}

	public int getStep_seq() {
		return step_seq;
	}

	public void setStep_seq(int step_seq) {
		this.step_seq = step_seq;
	}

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

	public String getModel_no() {
		return model_no;
	}

	public void setModel_no(String model_no) {
		this.model_no = model_no;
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

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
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

	public int getExec_status() {
		return exec_status;
	}

	public void setExec_status(int exec_status) {
		this.exec_status = exec_status;
	}
}
