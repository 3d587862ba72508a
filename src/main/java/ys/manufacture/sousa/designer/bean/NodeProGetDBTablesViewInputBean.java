/*
 * Input bean carrying a soc_name and a schema_name, the two values of a table listing request;
 * both are plain strings stored as given and null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeProGetDBTablesViewInputBean extends ActionRootInputBean {

	// DB连接用SOC名称
	private String soc_name;

	// 模式名
	private String schema_name;

	public String getSchema_name() {
		return schema_name;
	}

	public void setSchema_name(String schema_name) {
		this.schema_name = schema_name;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
}
