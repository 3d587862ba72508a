/*
 * Forms a tree of report nodes, each with a number, a display name, an operate flag and a list of
 * child nodes of the same type.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportTree implements Serializable {

	private String node_no;
	private String name;
	/**
	 * Starts as an empty list, so getChildren returns null only after setChildren(null) has been
	 * called.
	 */
	private List<ReportTree> children = new ArrayList<>();
	private String operate_flag;
	public String getNode_no() {
		return node_no;
	}
	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<ReportTree> getChildren() {
		return children;
	}
	/**
	 * Replaces the whole child list reference; it does not merge with the children already held.
	 */
	public void setChildren(List<ReportTree> children) {
		this.children = children;
	}
	public String getOperate_flag() {
		return operate_flag;
	}
	public void setOperate_flag(String operate_flag) {
		this.operate_flag = operate_flag;
	}
}
