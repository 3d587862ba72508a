/*
 * Holds a schema name and its tables in two separate forms, a List and an array. Nothing keeps
 * them in step, so each must be set on its own.
 */
package ys.manufacture.sousa.rdb.bean;

import java.util.List;

public class SchemaBean {
	private String schema_name;
	private List<TableBean> table_list;
	private TableBean[] tableBeans;
	
	public String getSchema_name() {
		return schema_name;
	}

	public void setSchema_name(String schema_name) {
		this.schema_name = schema_name;
	}

	public List<TableBean> getTable_list() {
		return table_list;
	}

	public void setTable_list(List<TableBean> table_list) {
		this.table_list = table_list;
	}

	public TableBean[] getTableBeans() {
		return tableBeans;
	}

	public void setTableBeans(TableBean[] tableBeans) {
		this.tableBeans = tableBeans;
	}

	
}
