/*
 * Output bean that gathers into one response two SOC names, a node name, fx text, where text, a
 * table column string, a ProperBean property array, a SchemaBean array and an SaNodeInfo record.
 * No field depends on another; each is set and read through its own accessor pair and stays null
 * until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.SchemaBean;

public class NodeGetProTreeViewOutputBean extends ActionRootOutputBean {
	// 节点属性树
	private String db_soc_name;
	private String kgb_soc_name;
	private String node_cm_name;
	private String fx;
	private String where_text;
	/**
	 * Both arrays are stored and returned by reference with no copy, so edits made through a
	 * returned array show up in this bean.
	 */
	private ProperBean[] properties;
	private SchemaBean[] schemaBeans;

	/**
	 * table_column is kept as a single string; this class does not split or parse it.
	 */
	private String table_column;

	private SaNodeInfo info;

	public String getTable_column() {
		return table_column;
	}

	public void setTable_column(String table_column) {
		this.table_column = table_column;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getWhere_text() {
		return where_text;
	}

	public void setWhere_text(String where_text) {
		this.where_text = where_text;
	}

	public String getFx() {
		return fx;
	}

	public void setFx(String fx) {
		this.fx = fx;
	}

	public String getKgb_soc_name() {
		return kgb_soc_name;
	}

	public void setKgb_soc_name(String kgb_soc_name) {
		this.kgb_soc_name = kgb_soc_name;
	}

	public String getDb_soc_name() {
		return db_soc_name;
	}

	public void setDb_soc_name(String db_soc_name) {
		this.db_soc_name = db_soc_name;
	}

	public ProperBean[] getProperties() {
		return properties;
	}

	public void setProperties(ProperBean[] properties) {
		this.properties = properties;
	}

	public SchemaBean[] getSchemaBeans() {
		return schemaBeans;
	}

	public void setSchemaBeans(SchemaBean[] schemaBeans) {
		this.schemaBeans = schemaBeans;
	}

	public SaNodeInfo getInfo() {
		return info;
	}

	public void setInfo(SaNodeInfo info) {
		this.info = info;
	}

}
