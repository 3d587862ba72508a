/*
 * Adds rel_no and csv_name to the paging inputs of PageQueryActionRootInputBean for a list query.
 * Both are plain Strings stored as given, with no check that either is present.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class RelQueryRelImpListViewInputBean  extends PageQueryActionRootInputBean{
	
	private static final long serialVersionUID = 622087299888613544L;
	
	private String rel_no;//关系编号
	private String csv_name;//上传文件全路径
	
	public String getRel_no() {
		return rel_no;
	}
	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	public String getCsv_name() {
		return csv_name;
	}
	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}
	

}
