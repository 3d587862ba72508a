/*
 * Carries the request values for creating a widget: an upload path, a display name, icon, plugin,
 * attribute-file and archive locations, a condition division count, and a class name with method
 * name, input and output strings. Every field is set and read through a plain accessor pair with
 * no checks or conversion, so whatever the caller stores is handed on unchanged.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of create widget
 */
public class SpringCreateWidViewInputBean extends ActionRootInputBean {

	/**
	 * 上传路径
	 */
	private String upload_path;
	
	public String getUpload_path() {
		return upload_path;
	}
	/**
	 * The upload path is stored exactly as given, with no trimming or validation.
	 */
	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}


	/**
	 * 组件名称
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
	 * 支持的查询条件划分数
	 */
	private int condition_division;

	/**
	 * 组件代码类
	 */
	private String class_name;
	
	/**
	 * Method name, input and output are separate strings next to class_name, and nothing here ties
	 * them together or checks that they match.
	 */
	private String method_name;
	
	private String method_input;
	
	private String method_output;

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

	public int getCondition_division() {
		return condition_division;
	}

	/**
	 * condition_division is a primitive int, so a request that never sets it reads back as 0
	 * rather than null.
	 */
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
	
	
}
