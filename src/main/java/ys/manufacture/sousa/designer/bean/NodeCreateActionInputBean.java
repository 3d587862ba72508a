/*
 * Request bean describing a node to create. It holds a number, a name, property and index lists as
 * strings, a date field name, a where text and a source name, plus arrays of table names,
 * ProperBean properties, GroupConditionBean conditions, ColumnBean columns and FXBean entries. The
 * arrays are stored and returned by reference, so a caller that changes an array after setting it
 * also changes what this bean holds.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

public class NodeCreateActionInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = -2937316058015092563L;

	/**
	 * Public static string constants paired with the table and two of the fields; they can be read
	 * through the class without an instance.
	 */
	public static final String TABLECN = "模型节点表";

	private String node_no;

	private String node_cm_name;

	public static final String NODE_CM_NAMECN = "名称";

	private String node_pro_list;

	public static final String NODE_PRO_LISTCN = "节点属性名称";

	private String index_pro_list;

	private String date_fname;

	public String getDate_fname() {
		return date_fname;
	}

	public void setDate_fname(String date_fname) {
		this.date_fname = date_fname;
	}

	/**
	 * The where text is a plain string, held apart from the structured conditions array; nothing
	 * here keeps the two consistent.
	 */
	private String where_text;

	// 表

	private String[] tables_name;

	/**
	 * All five arrays start null, and nothing here checks that their lengths or contents agree
	 * with one another.
	 */
	private ProperBean[] properties;

	private GroupConditionBean[] conditions;

	private ColumnBean[] columns;

	private FXBean[] fxs;

	private String soc_name;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public FXBean[] getFxs() {
		return fxs;
	}

	public void setFxs(FXBean[] fxs) {
		this.fxs = fxs;
	}

	public ColumnBean[] getColumns() {
		return columns;
	}

	public void setColumns(ColumnBean[] columns) {
		this.columns = columns;
	}

	public GroupConditionBean[] getConditions() {
		return conditions;
	}

	public void setConditions(GroupConditionBean[] conditions) {
		this.conditions = conditions;
	}

	public ProperBean[] getProperties() {
		return properties;
	}

	public void setProperties(ProperBean[] properties) {
		this.properties = properties;
	}

	public String[] getTables_name() {
		return tables_name;
	}

	public void setTables_name(String[] tables_name) {
		this.tables_name = tables_name;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getNode_pro_list() {
		return node_pro_list;
	}

	public void setNode_pro_list(String node_pro_list) {
		this.node_pro_list = node_pro_list;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

	public String getIndex_pro_list() {
		return index_pro_list;
	}

	public void setIndex_pro_list(String index_pro_list) {
		this.index_pro_list = index_pro_list;
	}

	public String getWhere_text() {
		return where_text;
	}

	public void setWhere_text(String where_text) {
		this.where_text = where_text;
	}
}
