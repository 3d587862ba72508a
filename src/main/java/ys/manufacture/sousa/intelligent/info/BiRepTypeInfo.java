/*
 * Maps one row of the BI_REP_TYPE table to a serializable bean whose private fields are reached
 * only through plain getters and setters. Each column field sits beside a public string constant
 * holding its Chinese display label, and static getters return those labels, so code can fetch a
 * column's caption without an instance. Two fields use the enums SHOW_TYPE and CONDITION_DIVISION
 * rather than strings, and toString prints every column field.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.CONDITION_DIVISION;
import ys.manufacture.sousa.intelligent.enu.SHOW_TYPE;

/**
 * The table name and the single key column report_no are given here as strings, so renaming the
 * report_no field means changing this annotation to match.
 */
@Table("BI_REP_TYPE")
@PrimaryKey(value = "report_no")
public class BiRepTypeInfo implements Serializable{
	/**
	 * Kept at 1; Java serialization compares this value when reading a stream, so changing it
	 * makes streams written before the change unreadable.
	 */
	private static final long serialVersionUID = 1L;
	// 表名
	public static final String TABLECN = "图表类型";
	// 图表主键
	private String report_no;
	public static final String REPORT_NOCN = "图表主键";
	// 图表类型名称
	private String report_name;
	public static final String REPORT_NAMECN = "图表类型名称";

	// 大图相对路径
	private String icon_url;
	public static final String ICON_URLCN = "大图相对路径";
	// 小图相对路径
	private String icon_thum_url;
	public static final String ICON_THUM_URLCN = "小图相对路径";
	// 插件相对路径
	private String plugin_url;
	public static final String PLUGIN_URLCN = "插件相对路径";
	// 属性相对路径
	private String attribute_url;
	public static final String ATTRIBUTE_URLCN = "属性相对路径";
	// 压缩包相对路径
	private String zip_url;
	public static final String ZIP_URLCN = "压缩包相对路径";
	// 图表展示类型
	private SHOW_TYPE show_type;
	public static final String SHOW_TYPECN = "图表展示类型";

	// 条件区分
	private CONDITION_DIVISION condition_division;
	public static final String CONDITION_DIVISIONCN = "条件区分";
	// 新增时间
	private JaDateTime create_time;
	public static final String CREATE_TIMECN = "新增时间";


	public String getZip_url() {
		return zip_url;
	}
	public void setZip_url(String zip_url) {
		this.zip_url = zip_url;
	}
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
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
	public SHOW_TYPE getShow_type() {
		return show_type;
	}
	public void setShow_type(SHOW_TYPE show_type) {
		this.show_type = show_type;
	}
	public CONDITION_DIVISION getCondition_division() {
		return condition_division;
	}
	public void setCondition_division(CONDITION_DIVISION condition_division) {
		this.condition_division = condition_division;
	}
	public JaDateTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}
	public String getIcon_thum_url() {
		return icon_thum_url;
	}
	public void setIcon_thum_url(String icon_thum_url) {
		this.icon_thum_url = icon_thum_url;
	}
	/**
	 * These static getters only return the constants above and read no instance state, so they
	 * work before any row is loaded.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public static String getTablecn() {
		return TABLECN;
	}
	public static String getReportNocn() {
		return REPORT_NOCN;
	}
	public static String getReportNamecn() {
		return REPORT_NAMECN;
	}
	public static String getIconUrlcn() {
		return ICON_URLCN;
	}
	public static String getIconThumUrlcn() {
		return ICON_THUM_URLCN;
	}
	public static String getPluginUrlcn() {
		return PLUGIN_URLCN;
	}
	public static String getAttributeUrlcn() {
		return ATTRIBUTE_URLCN;
	}
	public static String getZipUrlcn() {
		return ZIP_URLCN;
	}
	public static String getShowTypecn() {
		return SHOW_TYPECN;
	}
	public static String getConditionDivisioncn() {
		return CONDITION_DIVISIONCN;
	}
	public static String getCreateTimecn() {
		return CREATE_TIMECN;
	}
	/**
	 * Prints every column field in declaration order; a null field appears as the text null, and
	 * enum and JaDateTime fields print through their own toString.
	 */
	@Override
	public String toString() {
		return "BiRepTypeInfo [report_no=" + report_no + ", report_name="
				+ report_name + ", icon_url=" + icon_url + ", icon_thum_url="
				+ icon_thum_url + ", plugin_url=" + plugin_url
				+ ", attribute_url=" + attribute_url + ", zip_url=" + zip_url
				+ ", show_type=" + show_type + ", condition_division="
				+ condition_division + ", create_time=" + create_time + "]";
	}

}
