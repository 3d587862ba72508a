/*
 * Mutable data holder that extends RsResInfo with user fields and a list of child nodes of its own
 * type, so instances nest into a tree of any depth.
 */
package ys.manufacture.framework.system.rs.sbean;

import java.util.List;

import ys.manufacture.framework.system.rs.info.RsResInfo;

public class UsRsTreeBean extends RsResInfo{
	/**
	 * Child nodes; stays null until setTree_bean is called, since nothing initialises it.
	 */
	private List<UsRsTreeBean> tree_bean;
	private boolean hasChildren;
	/**
	 * Stored independently: no setter here updates child_size or hasChildren when tree_bean
	 * changes, so callers must keep the three consistent.
	 */
	private int child_size;
	private String user_id;
	private String user_name;
	private int priv_type;
	private int af_flag;
	
	public int getAf_flag() {
		return af_flag;
	}
	public void setAf_flag(int af_flag) {
		this.af_flag = af_flag;
	}
	public int getPriv_type() {
		return priv_type;
	}
	public void setPriv_type(int priv_type) {
		this.priv_type = priv_type;
	}
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public List<UsRsTreeBean> getTree_bean() {
		return tree_bean;
	}
	public void setTree_bean(List<UsRsTreeBean> tree_bean) {
		this.tree_bean = tree_bean;
	}
	public boolean hasChildren() {
		return hasChildren;
	}
	public void setHasChildren(boolean hasChildren) {
		this.hasChildren = hasChildren;
	}
	public int getChild_size() {
		return child_size;
	}
	public void setChild_size(int child_size) {
		this.child_size = child_size;
	}
}
