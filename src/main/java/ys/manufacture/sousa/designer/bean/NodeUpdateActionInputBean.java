/*
 * Carries the inputs of a node update request as a plain field bag on top of ActionRootInputBean.
 * It holds display settings, node_cm_name and properties, and a query definition built from table
 * names, condition groups, returned columns and their fxs. It also holds two connection names and
 * node_no. Every accessor only reads or writes one field, with no checks, so the fields can be
 * filled and read in any order.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

public class NodeUpdateActionInputBean extends ActionRootInputBean{
/**
 * An explicit value, so Java's serialization uses it instead of computing one from the class
 * shape.
 */
private static final long serialVersionUID = -6361942185801821576L;
private String node_icon;//更新节点图标
private String node_color;//更新节点颜色
/**
 * Primitive int, so a size that was never set reads as 0 and cannot be told apart from an explicit
 * 0.
 */
private int node_size;//更新节点大小
private String node_cm_name;// 更新节点数据模型
/**
 * The array setters keep the caller's array itself and the getters return that same array, so
 * later changes to its elements are seen through the getter.
 */
private ProperBean[] properties;// 属性
private String[] tables_name;// 表名 数组
private GroupConditionBean[] conditions;// 查询条件组
private ColumnBean[] columns;// 要返回的字段
private FXBean[] fxs;// 返回字段的格式
private String db_soc_name;// 数据库链接
private String kgb_soc_name;// 知识库链接
private String node_no;// 节点编号
public String getNode_no() {
	return node_no;
}

public void setNode_no(String node_no) {
	this.node_no = node_no;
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

public int getNode_size() {
	return node_size;
}

public void setNode_size(int node_size) {
	this.node_size = node_size;
}



}
