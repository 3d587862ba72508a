/*
 * Maps one row of BI_REP_EXAMPLE, a report instance keyed by report_no, with its name, type key,
 * group key, data names, SQL, RAQ data and audit fields. Three fields, entity_field, raq_data and
 * sql_text, hold JSON text: init_ methods serialize typed values into them with fastjson and find_
 * methods parse them back. find_sql_text returns the String array that init_sql_text takes, while
 * find_entity_field and find_raq_date are typed to return a String.
 */
package ys.manufacture.sousa.intelligent.info;

import com.alibaba.fastjson.JSON;
import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;
import java.util.List;

import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rq.DCellBean;

@Table("BI_REP_EXAMPLE")
@PrimaryKey("report_no")
public class BiRepExampleInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表实例";
	//报表主键
	private String report_no;
	public static final String REPORT_NOCN = "报表主键";
	//报表名称
	private String report_name;
	public static final String REPORT_NAMECN = "报表名称";
	//实体字段
	private String entity_field;
	public static final String ENTITY_FIELDCN = "实体字段";
	//报表类型主键
	private String report_type_no;
	public static final String REPORT_TYPE_NOCN = "报表类型主键";
	//分组主键
	private String cate_no;
	public static final String CATE_NOCN = "分组主键";
	//实体数据名称
	private String data_name;
	public static final String DATA_NAMECN = "实体数据名称";
	//SQL数据集
	private String sql_text;
	public static final String SQL_TEXTCN = "SQL数据集";
	/**
	 * soc_name has no CN label constant, unlike the fields around it.
	 */
	private String soc_name;
	
	//创建时间
	private JaDateTime create_time;
	public static final String CREATE_TIMECN = "创建时间";
	//更改时间
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更改时间";
	//创建人
	private String creator;
	public static final String CREATORCN = "创建人";
	//更新人
	private String updater;
	public static final String UPDATERCN = "更新人";
	//RAQ数据
	private String raq_data;
	public static final String RAQ_DATACN = "RAQ数据";
	
	/**
	 * if_contains_raq is a String flag; the values it takes are not defined in this class.
	 */
	private String if_contains_raq;
	
	public static final String IF_CONTAINS_RAQCN = "是否含有raq";
	
	private String file_name;
	
	public static final String FILE_NAMECN = "raq文件名称";

	
	public String getIf_contains_raq() {
		return if_contains_raq;
	}
	public void setIf_contains_raq(String if_contains_raq) {
		this.if_contains_raq = if_contains_raq;
	}
	public String getFile_name() {
		return file_name;
	}
	public void setFile_name(String file_name) {
		this.file_name = file_name;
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
	public String getEntity_field() {
		return entity_field;
	}
	public void setEntity_field(String entity_field) {
		this.entity_field = entity_field;
	}
	public String getReport_type_no() {
		return report_type_no;
	}
	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}
	public String getCate_no() {
		return cate_no;
	}
	public void setCate_no(String cate_no) {
		this.cate_no = cate_no;
	}
	public String getData_name() {
		return data_name;
	}
	public void setData_name(String data_name) {
		this.data_name = data_name;
	}
	public String getSql_text() {
		return sql_text;
	}
	public void setSql_text(String sql_text) {
		this.sql_text = sql_text;
	}
	public JaDateTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}
	public JaDateTime getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public String getUpdater() {
		return updater;
	}
	public void setUpdater(String updater) {
		this.updater = updater;
	}
	public String getRaq_data() {
		return raq_data;
	}
	public void setRaq_data(String raq_data) {
		this.raq_data = raq_data;
	}
	/**
	 * Replaces entity_field with the JSON array text of properties, for example two beans become
	 * [{...},{...}]; any earlier value is overwritten.
	 */
	public void init_entity_field(ProperBean[] properties) {
		this.entity_field = JSON.toJSONString(properties);
	}
	
	/**
	 * Parses entity_field as a JSON value of type String, not as ProperBean[], so callers get text
	 * back rather than beans.
	 */
	public String find_entity_field() {
		return JSON.parseObject(this.entity_field, String.class);
	}
	/**
	 * Serializes the DCellBean list into raq_data as JSON array text, overwriting what was there.
	 */
	public void init_raq_data(List<DCellBean> list) {
		this.raq_data = JSON.toJSONString(list);
	}

	public String find_raq_date() {
		return JSON.parseObject(this.raq_data, String.class);
	}
	
	/**
	 * Inverse of init_sql_text: after init_sql_text(new String[]{"select a", "select b"}) the
	 * field holds ["select a","select b"] and this returns that two-element array.
	 */
	public String[] find_sql_text() {
		return JSON.parseObject(this.sql_text, String[].class);
	}
	/**
	 * Because sql_text is stored as JSON array text, a value put in through setSql_text must
	 * already be in that form for find_sql_text to read it.
	 */
	public void init_sql_text(String[] sql_text) {
		this.sql_text = JSON.toJSONString(sql_text);

	}
	
}
