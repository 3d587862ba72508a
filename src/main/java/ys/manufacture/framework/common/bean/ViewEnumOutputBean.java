/*
 * Output bean that carries a list of ImplTypeBean entries for an enum view, read and written
 * through a plain getter and setter.
 */
package ys.manufacture.framework.common.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ViewEnumOutputBean extends ActionRootOutputBean{
	private static final long serialVersionUID = -5222603585751148028L;
	List<ImplTypeBean> enum_list;
	/**
	 * Display label for the enum list field.
	 */
	public static final String ENUM_LISTCN = "枚举列表";
	public List<ImplTypeBean> getEnum_list() {
		return enum_list;
	}
	public void setEnum_list(List<ImplTypeBean> enum_list) {
		this.enum_list = enum_list;
	}
	

}
