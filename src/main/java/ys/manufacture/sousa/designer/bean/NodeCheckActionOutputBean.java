/*
 * Response bean describing one node through its SaNodeInfo record and its properties as
 * SaNodeProInfo items. It also carries a ColumnBean list and several text values: an fx string, a
 * column string, a where text, and two source names. Each field is set and read on its own, with
 * no cross-checks, so a caller may fill any subset and leave the rest null.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;
import ys.manufacture.sousa.rdb.bean.ColumnBean;

public class NodeCheckActionOutputBean extends ActionRootOutputBean {

	private static final long serialVersionUID = 7221516699722827444L;

	private SaNodeInfo saNodeInfo;

	private String node_fx;

	private String node_columns;

	private String where_text;

	private List<SaNodeProInfo> propers;

	/**
	 * Column descriptions held as a list, while node_columns holds columns as one string; this
	 * class does not keep the two in step.
	 */
	private List<ColumnBean> list;

	private String db_soc_name;

	private String kgb_soc_name;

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

	public List<ColumnBean> getList() {
		return list;
	}

	public void setList(List<ColumnBean> list) {
		this.list = list;
	}

	public List<SaNodeProInfo> getPropers() {
		return propers;
	}

	public void setPropers(List<SaNodeProInfo> propers) {
		this.propers = propers;
	}

	public String getWhere_text() {
		return where_text;
	}

	public void setWhere_text(String where_text) {
		this.where_text = where_text;
	}

	public String getNode_columns() {
		return node_columns;
	}

	public void setNode_columns(String node_columns) {
		this.node_columns = node_columns;
	}

	public String getNode_fx() {
		return node_fx;
	}

	public void setNode_fx(String node_fx) {
		this.node_fx = node_fx;
	}

	public SaNodeInfo getSaNodeInfo() {
		return saNodeInfo;
	}

	public void setSaNodeInfo(SaNodeInfo saNodeInfo) {
		this.saNodeInfo = saNodeInfo;
	}
}
