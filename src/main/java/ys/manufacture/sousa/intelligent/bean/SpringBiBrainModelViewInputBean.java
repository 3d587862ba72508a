/*
 * Collects one request made of plain strings, two settings objects and three arrays. Every field
 * is a reference, so anything the caller leaves unset reads as null, and no setter checks or
 * copies what it is given. The flags is_order and is_first are strings rather than booleans, so
 * the values they may take are fixed by whoever reads them, not here.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 易数-大脑模型组装-输入参数
 */
public class SpringBiBrainModelViewInputBean extends ActionRootInputBean {

	private String report_name;
	
	private String instance_text;
	
	private String is_order;
	
	/**
	 * Free-form text; the bean stores it without parsing or checking it as JSON.
	 */
	private String json;
	
	private String is_first;
	
	private String report_type_no;
	
	/**
	 * CreatSet and PushSet carry no import, so they resolve to types in this same package.
	 */
	private CreatSet creat_setting;
	
	private PushSet push_setting;
	
	/**
	 * The setter stores the caller's array itself, so later edits to that array show through the
	 * getter.
	 */
	private String[] link_model_no;
	
	/**
	 * The field name is singular though it holds an array, and the accessors keep that name as
	 * getRepDataBean and setRepDataBean.
	 */
	private RepDataBean[] repDataBean;
	
	/**参数**/
	private String param_list;
	
	/**参数**/
	private CMathBean[] conBean ;

	/**
	 * param_list and conBean are independent; setting the string form does not fill or clear the
	 * CMathBean array, or the other way round.
	 */
	public String getParam_list() {
		return param_list;
	}

	public void setParam_list(String param_list) {
		this.param_list = param_list;
	}

	public CMathBean[] getConBean() {
		return conBean;
	}

	public void setConBean(CMathBean[] conBean) {
		this.conBean = conBean;
	}

	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}

	public String getInstance_text() {
		return instance_text;
	}

	public void setInstance_text(String instance_text) {
		this.instance_text = instance_text;
	}

	public String getIs_order() {
		return is_order;
	}

	public void setIs_order(String is_order) {
		this.is_order = is_order;
	}

	public String getJson() {
		return json;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getIs_first() {
		return is_first;
	}

	public void setIs_first(String is_first) {
		this.is_first = is_first;
	}

	public String getReport_type_no() {
		return report_type_no;
	}

	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}

	public CreatSet getCreat_setting() {
		return creat_setting;
	}

	public void setCreat_setting(CreatSet creat_setting) {
		this.creat_setting = creat_setting;
	}

	public PushSet getPush_setting() {
		return push_setting;
	}

	public void setPush_setting(PushSet push_setting) {
		this.push_setting = push_setting;
	}

	public String[] getLink_model_no() {
		return link_model_no;
	}

	public void setLink_model_no(String[] link_model_no) {
		this.link_model_no = link_model_no;
	}

	public RepDataBean[] getRepDataBean() {
		return repDataBean;
	}

	public void setRepDataBean(RepDataBean[] repDataBean) {
		this.repDataBean = repDataBean;
	}
	
}
