/*
 * Input bean for instantiating a result set. It gathers the report name and category, two flag
 * strings, SQL text, page JSON, data-transfer beans, grouped query conditions, create and push
 * settings, a parameter list, linked model keys and CMathBean entries. Every field is a reference,
 * so each is null until its setter runs, and the bean performs no checks.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

/**
 *名称：BiRepInstanceCreateViewInputBean.java 
 *描述：结果集实例化入参bean
 *类型：JAVA
*/
public class BiRepInstanceCreateViewInputBean extends ActionRootInputBean {
	/**
	 * 报表名称
	 */
	private String report_name;
	/**
	 * 报表模板所属分类
	 */
	private String report_type_no;
	/**
	 * 是否需要首先执行
	 */
	private String is_first;
	/**
	 * 执行sql的文本信息
	 */
	private String instance_text;
	/**
	 * 排序
	 */
	private String is_order;
	/**
	 * 页面传入的json格式字符串
	 */
	private String json;
	/**
	 * 数据传输
	 */
	private RepDataBean[] repDataBean;
	/**
	 * 查询条件集合
	 */
	private GroupConditionBean[] conditions;
	/**
	 * 自动创建或手动创建设置
	 */
	private CreatSet creat_setting;
	/**
	 * 自动推送/不推送报表
	 */
	private PushSet push_setting;
	/**
	 * 参数列表
	 */
	private String param_list;
	/**
	 * 关联模型
	 */
	private String[] link_model_no;
	
	/**
	 * Array of CMathBean entries; its accessors are named getpCMathBean and setpCMathBean, keeping
	 * the field's lower-case p.
	 */
	private CMathBean[] pCMathBean;
	
	
	
	
	public String getParam_list() {
		return param_list;
	}
	public void setParam_list(String param_list) {
		this.param_list = param_list;
	}
	public CMathBean[] getpCMathBean() {
		return pCMathBean;
	}
	public void setpCMathBean(CMathBean[] pCMathBean) {
		this.pCMathBean = pCMathBean;
	}
	public String[] getLink_model_no() {
		return link_model_no;
	}
	/**
	 * Stores the array of linked model keys by reference; null entries and duplicate keys are kept
	 * as given.
	 */
	public void setLink_model_no(String[] link_model_no) {
		this.link_model_no = link_model_no;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	public String getReport_type_no() {
		return report_type_no;
	}
	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}
	public String getIs_first() {
		return is_first;
	}
	/**
	 * is_first is a String, not a boolean, so any text is accepted and no allowed values are
	 * checked here.
	 */
	public void setIs_first(String is_first) {
		this.is_first = is_first;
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
	/**
	 * is_order works the same way: the ordering flag is free text stored unchanged.
	 */
	public void setIs_order(String is_order) {
		this.is_order = is_order;
	}
	public String getJson() {
		return json;
	}
	/**
	 * json holds the page's JSON string as raw text; it is not parsed here, so malformed JSON
	 * passes through.
	 */
	public void setJson(String json) {
		this.json = json;
	}
	
	public RepDataBean[] getRepDataBean() {
		return repDataBean;
	}
	public void setRepDataBean(RepDataBean[] repDataBean) {
		this.repDataBean = repDataBean;
	}
	public GroupConditionBean[] getConditions() {
		return conditions;
	}
	public void setConditions(GroupConditionBean[] conditions) {
		this.conditions = conditions;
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
	
	
	
	
}
