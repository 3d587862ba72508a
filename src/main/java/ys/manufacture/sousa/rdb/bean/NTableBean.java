/*
 * Describes one table query: table name, selected columns, condition list, group and order column
 * names, and offset and limit. Offset and limit are package-private ints that start at -1.
 */
package ys.manufacture.sousa.rdb.bean;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class NTableBean implements Cloneable {
	private String table_name;

	private List<NColumnBean> column_list;
	private List<NGConditionBean> condition_list;
	private List<String> group_col;
	private List<String> order_col;
	/**
	 * -1 is the starting value for both fields. Dialect.getLimitString turns any offset that is
	 * not positive into hasOffset false.
	 */
	int offset=-1;
	int limit=-1;
	

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public List<NColumnBean> getColumn_list() {
		return column_list;
	}

	public void setColumn_list(List<NColumnBean> column_list) {
		this.column_list = column_list;
	}

	public List<NGConditionBean> getCondition_list() {
		return condition_list;
	}
	public void setCondition_list(List<NGConditionBean> condition_list) {
		this.condition_list = condition_list;
	}
	public List<String> getGroup_col() {
		return group_col;
	}

	public void setGroup_col(List<String> group_col) {
		this.group_col = group_col;
	}

	public List<String> getOrder_col() {
		return order_col;
	}

	public void setOrder_col(List<String> order_col) {
		this.order_col = order_col;
	}

	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}

	@Override
	public NTableBean clone() {
		// Object.clone is shallow, so the copy shares all four lists with the original and adding
		// to one list changes both beans. Give the copy new lists through the setters if it must
		// differ.
		try {
			return (NTableBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
	

}
