/*
 * Output bean returning a list of SchemaBean entries; the list is stored and handed back by
 * reference, and is null until set.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.rdb.bean.SchemaBean;

public class NodeProGetDBSchemasViewOutputBean extends ActionRootOutputBean {
	// 列表
	private List<SchemaBean> list;

	public List<SchemaBean> getList() {
		return list;
	}

	public void setList(List<SchemaBean> list) {
		this.list = list;
	}
}
