/*
 * Describes a report type: its key and name, relative paths for large and small icons, a plugin
 * and an attribute page, how it is shown, how its conditions are divided, and the list of its
 * properties. Each stored field sits next to a public constant that holds the field's Chinese
 * label, so other code can read labels without a separate lookup. The bean is Serializable and has
 * only getters and setters, with no checks on any value.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.io.Serializable;
import java.util.ArrayList;

import ys.manufacture.sousa.intelligent.enu.CONDITION_DIVISION;
import ys.manufacture.sousa.intelligent.enu.SHOW_TYPE;

public class RepTypeBean implements Serializable {
	/**
	 * Fixed at 1, so serialized copies written before a field change are still accepted as the
	 * same class version when read back.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Label constants like this one are static, so they are never written out when an instance is
	 * serialized.
	 */
	public static final String TABLECN = "报表类型";
	

	private String report_no;
	
	public static final String REPORT_NOCN = "报表主键";
	
	
	private String report_name;
	
	public static final String REPORT_NAMECN = "报表类型名称";
	
	
	private String icon_url;
	
	public static final String ICON_URLCN = "大图相对路径";
	
	private String icon_thum_url;
	
	public static final String ICON_THUM_URLCN = "小图相对路径";
	
	
	private String plugin_url;
	
	public static final String PLUGIN_URLCN = "插件相对路径";
	
	
	private String attribute_url;
	
	public static final String ATTRIBUTE_URLCN = "属性相对路径";
	
	
	private SHOW_TYPE show_type;
	
	public static final String SHOW_TYPECN = "报表展示类型";
	
	
	private CONDITION_DIVISION condition_division;
	
	public static final String CONDITION_DIVISIONCN = "条件区分";
	
	
	/**
	 * Holds RepTypePropBean entries, the same type that carries a property's foreign key back to a
	 * report type.
	 */
	private ArrayList<RepTypePropBean> property;
	/**
	 * Unlike the other label constants, this one has no CN suffix in its name, so a search for the
	 * suffix pattern misses it.
	 */
	public static final String PROPERTY = "属性列表";
	
	
	/**
	 * The creation time and user are kept as plain strings and have no label constants beside
	 * them.
	 */
	private String create_time;
	
	private String create_user;
	
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getCreate_user() {
		return create_user;
	}
	public void setCreate_user(String create_user) {
		this.create_user = create_user;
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
	public CONDITION_DIVISION getCondition_division() {
		return condition_division;
	}
	public void setCondition_division(CONDITION_DIVISION condition_division) {
		this.condition_division = condition_division;
	}
	/**
	 * Returns the stored list itself, so any change a caller makes to it also shows up in this
	 * bean.
	 */
	public ArrayList<RepTypePropBean> getProperty() {
		return property;
	}
	public void setProperty(ArrayList<RepTypePropBean> property) {
		this.property = property;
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
	public String getIcon_thum_url() {
		return icon_thum_url;
	}
	public void setIcon_thum_url(String icon_thum_url) {
		this.icon_thum_url = icon_thum_url;
	}
}
