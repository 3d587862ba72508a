/*
 * Holds one row of BI_REP_PRO, keyed by property_no, as a mutable bean with a private field, a
 * CN-suffixed label and a pass-through getter and setter per column. property_table,
 * property_column, property_type_no and list_no are plain Strings, and nothing here checks that
 * they match an existing table, column or record. Unlike BiRepModelInfo and BiRepInstanceInfo, two
 * columns are typed by the enums ENTITY_METRIC and IF_VISUALIZATION instead of String, and the
 * creating user is held in creator rather than crt_user_name.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.ENTITY_METRIC;
import ys.manufacture.sousa.intelligent.enu.IF_VISUALIZATION;

/**
 * Maps to BI_REP_PRO with property_no as the single key column.
 */
@Table(value="BI_REP_PRO")
@PrimaryKey("property_no")
public class BiRepProInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表属性";
	private String property_no;//属性主键
	public static final String PROPERTY_NOCN = "属性主键";
	private String property_type_no;//类型属性外键
	public static final String PROPERTY_TYPE_NOCN = "类型属性外键";
	private String list_no;//列表主键
	public static final String LIST_NOCN = "列表主键";
	private String property_table;//对应表名称
	public static final String PROPERTY_TABLECN = "对应表名称";
	private String property_column;//对应表字段名
	public static final String PROPERTY_COLUMNCN = "对应表字段名";
	/**
	 * Enum-typed fields accept only that enum's constants or null, so these setters cannot store
	 * an arbitrary code the way the String fields can.
	 */
	private ENTITY_METRIC entity_metric;//实体度量区分
	public static final String ENTITY_METRICCN = "实体度量区分";
	private IF_VISUALIZATION if_visualization;//可视化效果
	public static final String IF_VISUALIZATIONCN = "可视化效果";
	/**
	 * create_time and update_time are JaDateTime values set only through their setters; nothing in
	 * this class stamps them.
	 */
	private JaDateTime create_time;//新增时间
	public static final String CREATE_TIMECN = "新增时间";
	private JaDateTime update_time;//更新时间
	public static final String UPDATE_TIMECN = "更新时间";
	private String creator;//创建人
	public static final String CREATORCN = "创建人";
	private String updater;//更新人
	public static final String UPDATERCN = "更新人";
	public String getProperty_no() {
		return property_no;
	}
	public void setProperty_no(String property_no) {
		this.property_no = property_no;
	}
	public String getProperty_type_no() {
		return property_type_no;
	}
	public void setProperty_type_no(String property_type_no) {
		this.property_type_no = property_type_no;
	}
	public String getList_no() {
		return list_no;
	}
	public void setList_no(String list_no) {
		this.list_no = list_no;
	}
	public String getProperty_table() {
		return property_table;
	}
	public void setProperty_table(String property_table) {
		this.property_table = property_table;
	}
	public String getProperty_column() {
		return property_column;
	}
	public void setProperty_column(String property_column) {
		this.property_column = property_column;
	}
	public ENTITY_METRIC getEntity_metric() {
		return entity_metric;
	}
	public void setEntity_metric(ENTITY_METRIC entity_metric) {
		this.entity_metric = entity_metric;
	}
	public IF_VISUALIZATION getIf_visualization() {
		return if_visualization;
	}
	public void setIf_visualization(IF_VISUALIZATION if_visualization) {
		this.if_visualization = if_visualization;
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
	public String getUpdater() {
		return updater;
	}
	public void setUpdater(String updater) {
		this.updater = updater;
	}
}
