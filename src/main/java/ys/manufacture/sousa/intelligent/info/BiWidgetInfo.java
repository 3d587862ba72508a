/*
 * Describes one widget as a serializable bean: its name, icon, plugin, attribute and archive
 * paths, a display type, a condition value, a class and method name with input and output
 * descriptions, audit users and times, and a state. No @Table or @PrimaryKey annotation appears,
 * so nothing in this class names its table or key. Every field has a Chinese label constant, plain
 * getters and setters copy values in and out, and toString prints every field.
 */
package ys.manufacture.sousa.intelligent.info;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * 控件表
 */
public class BiWidgetInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	//表名
	public static final String TABLECN = "控件表";

	//控件主键 
	private String widget_no;
	public static final String WIDGET_NOCN = "控件主键";

	//控件名称
	private String widget_name;
	public static final String WIDGET_NAMECN = "控件名称";
	
	//小图相对路径
	private String icon_thum_url;
	public static final String ICON_THUM_URLCN = "小图相对路径";

	//大图相对路径
	private String icon_url;
	public static final String ICON_URLCN = "大图相对路径";
	
	//插件相对路径
	private String plugin_url;
	public static final String PLUGIN_URLCN = "插件相对路径";
 
	//属性相对路径
	private String attribute_url;
	public static final String ATTRIBUTE_URLCN = "属性相对路径";
	
	//压缩包相对路径
	private String zip_url;
	public static final String ZIP_URLCN = "压缩包相对路径"; 
	
	//展示类型
	private String shou_type;
	public static final String SHOU_TYPECN = "展示类型";
	
	//条件区分
	private int condition_division;
	public static final String CONDITION_DIVISIONCN = "条件区分";
	
	//类名称
	private String class_name;
	public static final String CLASS_NAMECN = "类名称";
	
	//方法名称 同一个方法
	private String method_name;
	public static final String METHOD_NAMECN = "方法名称 同一个方法";
	
	//输入参数
	private String method_input;
	public static final String METHOD_INPUTCN = "输入参数";
	
	//输出参数
	private String method_output;
	public static final String METHOD_OUTPUTCN = "输出参数";
	 
	//创建人
	private String crt_user_name;
	public static final String CRT_USER_NAMECN  = "创建人";
	
	//修改人
	private String updater;
	public static final String UPDATERCN  = "更新人";

	//新增时间
	private Timestamp create_time;
 	public static final String CREATE_TIMECN = "新增时间";
	
	//更新时间
	private Timestamp update_time;
	public static final String UPDATE_TIMECN  = "更新时间";
	
	//状态
	private String state;
	public static final String STATECN = "状态";
	public String getWidget_no() {
		return widget_no;
	}
	public void setWidget_no(String widget_no) {
		this.widget_no = widget_no;
	}
	public String getWidget_name() {
		return widget_name;
	}
	public void setWidget_name(String widget_name) {
		this.widget_name = widget_name;
	}
	
	public String getIcon_thum_url() {
		return icon_thum_url;
	}
	public void setIcon_thum_url(String icon_thum_url) {
		this.icon_thum_url = icon_thum_url;
	}
	public String getIcon_url() {
		return icon_url;
	}
	public void setIcon_url(String icon_url) {
		this.icon_url = icon_url;
	}
	public String getPlugin_url() {
		return plugin_url;
	}
	public void setPlugin_url(String plugin_url) {
		this.plugin_url = plugin_url;
	}
	public String getAttribute_url() {
		return attribute_url;
	}
	public void setAttribute_url(String attribute_url) {
		this.attribute_url = attribute_url;
	}
	public String getZip_url() {
		return zip_url;
	}
	public void setZip_url(String zip_url) {
		this.zip_url = zip_url;
	}
	public String getShou_type() {
		return shou_type;
	}
	public void setShou_type(String shou_type) {
		this.shou_type = shou_type;
	}
	public int getCondition_division() {
		return condition_division;
	}
	public void setCondition_division(int condition_division) {
		this.condition_division = condition_division;
	}
	public String getClass_name() {
		return class_name;
	}
	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	public String getMethod_name() {
		return method_name;
	}
	public void setMethod_name(String method_name) {
		this.method_name = method_name;
	}
	public String getMethod_input() {
		return method_input;
	}
	public void setMethod_input(String method_input) {
		this.method_input = method_input;
	}
	public String getMethod_output() {
		return method_output;
	}
	public void setMethod_output(String method_output) {
		this.method_output = method_output;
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
	public void setCreate_time(Timestamp create_time) {
		this.create_time = create_time;
	}
	public Timestamp getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(Timestamp update_time) {
		this.update_time = update_time;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * Prints all eighteen fields in declaration order, condition_division as a number and null
	 * references as the text null.
	 */
	@Override
	public String toString() {
		return "BiWidgetInfo [widget_no=" + widget_no + ", widget_name="
				+ widget_name + ", icon_thum_url=" + icon_thum_url
				+ ", icon_url=" + icon_url + ", plugin_url=" + plugin_url
				+ ", attribute_url=" + attribute_url + ", zip_url=" + zip_url
				+ ", shou_type=" + shou_type + ", condition_division="
				+ condition_division + ", class_name=" + class_name
				+ ", method_name=" + method_name + ", method_input="
				+ method_input + ", method_output=" + method_output
				+ ", crt_user_name=" + crt_user_name + ", updater=" + updater
				+ ", create_time=" + create_time + ", update_time="
				+ update_time + ", state=" + state + "]";
	}

 

}
