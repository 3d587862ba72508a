/*
 * Input for creating a node's properties: icon, color and size for drawing the node, its name, a
 * ProperBean property array, table names, grouped conditions, columns, FX entries and two SOC
 * names for the DB connection and the relationship graph. Every array is stored and returned by
 * reference without copying, so the caller and this bean share the same array objects. No setter
 * checks its input, so null or empty arrays pass through unchanged.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

public class NodeProCreateActionInputBean extends ActionRootInputBean {

	// 图符（图符名称，图片名称）
	private String node_icon;
	// 图符颜色
	private String node_color;
	// 图符大小
	private int node_size;

	private String node_cm_name;

	// 节点属性
	private ProperBean[] properties;

	// 表名称
	private String[] tables_name;

	// 条件
	private GroupConditionBean[] conditions;

	// 绘制列名称
	private ColumnBean[] columns;

	// 不用转储属性（FX）
	private FXBean[] fxs;

	// DB连接用SOC名称
	private String db_soc_name;

	// 关系图用SOC名称
	private String kgb_soc_name;

	public String getNode_icon() {
		return node_icon;
	}

	public void setNode_icon(String node_icon) {
		this.node_icon = node_icon;
	}

	public String getNode_color() {
		return node_color;
	}

	public void setNode_color(String node_color) {
		this.node_color = node_color;
	}

	/**
	 * node_size is a primitive int, so it reads 0 rather than null when never set.
	 */
	public int getNode_size() {
		return node_size;
	}

	public void setNode_size(int node_size) {
		this.node_size = node_size;
	}

	public String getDb_soc_name() {
		return db_soc_name;
	}

	public void setDb_soc_name(String db_soc_name) {
		this.db_soc_name = db_soc_name;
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

	/**
	 * Conditions arrive already grouped as GroupConditionBean entries; this class does not merge,
	 * order or check them.
	 */
	public GroupConditionBean[] getConditions() {
		return conditions;
	}

	public void setConditions(GroupConditionBean[] conditions) {
		this.conditions = conditions;
	}

	public String[] getTables_name() {
		return tables_name;
	}

	public void setTables_name(String[] tables_name) {
		this.tables_name = tables_name;
	}

	public ProperBean[] getProperties() {
		return properties;
	}

	public void setProperties(ProperBean[] properties) {
		this.properties = properties;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getKgb_soc_name() {
		return kgb_soc_name;
	}

	public void setKgb_soc_name(String kgb_soc_name) {
		this.kgb_soc_name = kgb_soc_name;
	}
}
