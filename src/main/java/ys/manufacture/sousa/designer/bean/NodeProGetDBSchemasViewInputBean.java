/*
 * Input bean naming the soc_name whose database schemas are requested; the string is stored as
 * given and null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeProGetDBSchemasViewInputBean extends ActionRootInputBean {

	// DB连接用SOC名称
	private String soc_name;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
}
