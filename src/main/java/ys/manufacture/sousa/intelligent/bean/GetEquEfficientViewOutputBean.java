/*
 * Output for the efficiency view, pairing a list of Group2 entries in data with a list of
 * GroupTable rows in table.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.Group2;
import ys.manufacture.sousa.intelligent.sbean.GroupTable;

public class GetEquEfficientViewOutputBean extends ActionRootOutputBean {
	/**
	 * Set apart from table, so nothing here ties their lengths together.
	 */
	private List<Group2> data;
	private List<GroupTable> table;

	public List<Group2> getData() {
		return data;
	}

	public void setData(List<Group2> data) {
		this.data = data;
	}

	public List<GroupTable> getTable() {
		return table;
	}

	public void setTable(List<GroupTable> table) {
		this.table = table;
	}

}
