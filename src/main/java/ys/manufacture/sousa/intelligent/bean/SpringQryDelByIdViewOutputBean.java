/*
 * Returns the stored details of one widget: number, display name, icon, plugin, attribute-file and
 * archive locations, display type, class name, creator name and creation time. All fields are
 * strings passed through accessor pairs unchanged, and toString renders every one of them.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * the spring of query or delete widget by widget number
 */
public class SpringQryDelByIdViewOutputBean extends ActionRootOutputBean {

	/**
	 * widget number
	 */
	private String widget_no;

	/**
	 * 组件展示名称
	 */
	private String widget_name;

	/**
	 * 预览小图
	 */
	private String icon_thum_url;

	/**
	 * 预览大图
	 */
	private String icon_url;

	/**
	 * 组件插件
	 */
	private String plugin_url;

	/**
	 * 组件属性配置文件
	 */
	private String attribute_url;

	/**
	 * 组件压缩包
	 */
	private String zip_url;

	/**
	 * 展示类型
	 */
	private String shou_type;

	/**
	 * 组件局部类名称
	 */
	private String class_name;

	/**
	 * create user name
	 */
	private String crt_user_name;
	
	/**
	 * 创建时间
	 */
	private String create_time;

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

	public String getClass_name() {
		return class_name;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}
	
	public String getCrt_user_name() {
		return crt_user_name;
	}

	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}

	/**
	 * create_time is kept as a string, so its format is whatever the setter received; no parsing
	 * or checking happens here.
	 */
	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	/**
	 * Lists all eleven fields in declaration order as name=value pairs inside brackets, for
	 * example "SpringQryDelByIdViewOutputBean [widget_no=W1, widget_name=Bar, ...]". An unset
	 * field appears as the text null, because string concatenation turns a null reference into
	 * "null".
	 */
	@Override
	public String toString() {
		return "SpringQryDelByIdViewOutputBean [widget_no=" + widget_no + ", widget_name=" + widget_name
				+ ", icon_thum_url=" + icon_thum_url + ", icon_url=" + icon_url + ", plugin_url=" + plugin_url
				+ ", attribute_url=" + attribute_url + ", zip_url=" + zip_url + ", shou_type=" + shou_type
				+ ", class_name=" + class_name + ", crt_user_name=" + crt_user_name + ", create_time=" + create_time
				+ "]";
	}
}
