/*
 * Carries one built-in parameter definition as a serializable bean: a number, a variable code, a
 * display name and description, a class name and method name with their input and output
 * descriptions, creator and updater names, two times and a record state. Each private field sits
 * next to a public constant ending in CN that holds its Chinese display label, and TABLECN labels
 * the record as a whole. The class has no @Table or @PrimaryKey annotation, and toString lists
 * every field in declaration order.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.util.JaDateTime;

import java.io.Serializable;
import java.sql.Timestamp;

public class BiInnerParamInfo implements Serializable {
	
	/**
	 * Fixed at 1L; changing it makes instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "内置参数表";
	//参数编号
	private String param_no;
	public static final String PARAM_NOCN = "参数编号";
	//参数变量
	private String param_code;
	public static final String PARAM_CODECN = "参数变量";
	//参数名称
	private String param_name;
	public static final String PARAM_NAMECN = "参数名称";
	//参数描述
	private String param_desc;
	public static final String PARAM_DESCCN = "参数描述";
	//类名称
	private String param_class_name;
	public static final String PARAM_CLASS_NAMECN = "类名称";
	//方法描述
	private String param_method_name;
	public static final String PARAM_METHOD_NAMECN = "方法描述";
	//输入参数
	private String param_method_input;
	public static final String PARAM_METHOD_INPUTCN = "输入参数";
	//输出参数
	private String param_method_output;
	public static final String PARAM_METHOD_OUTPUTCN = "输出参数";
	//创建人
	private String crt_user_name;
	public static final String CRT_USER_NAMECN = "创建人";
	//更新人
	private String updater;
	public static final String UPDATERCN = "更新人";
	//创建时间
	private Timestamp create_time;
	/**
	 * The create_time field just above is a java.sql.Timestamp while update_time is a JaDateTime,
	 * so code that copies or compares the two times has to convert between the types.
	 */
	public static final String CREATE_TIMECN = "创建时间";
	//更新时间
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更新时间";
	//状态
	private String rcd_state;
	/**
	 * The rcd_state field just above is a String here, whereas BiLinkRlatInfo keeps its rcd_state
	 * as an int.
	 */
	public static final String RCD_STATECN = "状态";

	public String getParam_no() {
		return param_no;
	}

	public void setParam_no(String param_no) {
		this.param_no = param_no;
	}

	public String getParam_code() {
		return param_code;
	}

	public void setParam_code(String param_code) {
		this.param_code = param_code;
	}

	public String getParam_name() {
		return param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	public String getParam_desc() {
		return param_desc;
	}

	public void setParam_desc(String param_desc) {
		this.param_desc = param_desc;
	}

	public String getParam_class_name() {
		return param_class_name;
	}

	public void setParam_class_name(String param_class_name) {
		this.param_class_name = param_class_name;
	}

	public String getParam_method_name() {
		return param_method_name;
	}

	public void setParam_method_name(String param_method_name) {
		this.param_method_name = param_method_name;
	}

	public String getParam_method_input() {
		return param_method_input;
	}

	public void setParam_method_input(String param_method_input) {
		this.param_method_input = param_method_input;
	}

	public String getParam_method_output() {
		return param_method_output;
	}

	public void setParam_method_output(String param_method_output) {
		this.param_method_output = param_method_output;
	}

	public String getCrt_user_name() {
		return crt_user_name;
	}

	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}

	public String getUpdater() {
		return updater;
	}

	public void setUpdater(String updater) {
		this.updater = updater;
	}

	public Timestamp getCreate_time() {
		return create_time;
	}

	/**
	 * Stores the caller's Timestamp reference as is; Timestamp is mutable, so later changes to
	 * that object show through getCreate_time.
	 */
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}

	public JaDateTime getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}

	public String getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(String rcd_state) {
		this.rcd_state = rcd_state;
	}

	@Override
	public String toString() {
		// Concatenates every field after its name; a null field appears as the text null, and a
		// field added to the class shows up here only if it is also added to this expression.
		return "BiInnerParamInfo [param_no=" + param_no + ", param_code=" + param_code + ", param_name=" + param_name
				+ ", param_desc=" + param_desc + ", param_class_name=" + param_class_name + ", param_method_name="
				+ param_method_name + ", param_method_input=" + param_method_input + ", param_method_output="
				+ param_method_output + ", crt_user_name=" + crt_user_name + ", updater=" + updater + ", create_time="
				+ create_time + ", update_time=" + update_time + ", rcd_state=" + rcd_state + "]";
	}
	
}
