/*
 * Collects one page of configuration for output: a record count plus separate lists of widget,
 * report type, internal parameter and style entries, on top of the paging fields of its parent.
 * Each list is kept by reference, and any of them stays null until its setter runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiInnerParamInfo;
import ys.manufacture.sousa.intelligent.info.BiRepTypeInfo;
import ys.manufacture.sousa.intelligent.info.BiStyleInfo;
import ys.manufacture.sousa.intelligent.info.BiWidgetInfo;

/**
 * @Description the spring of page for all config
 * 
 */
public class SpringPageAllConfigViewOutputBean extends PageQueryActionRootOutputBean {

	/**
	 * count of record
	 */
	private int count;
	
	/**
	 * widget info(address,icon etc)
	 */
	private List<BiWidgetInfo> widgetInfo;

	/**
	 * report type info
	 */
	private List<BiRepTypeInfo> typeInfo;

	/**
	 * internal parameter info
	 */
	private List<BiInnerParamInfo> innerParamInfo;

	/**
	 * style information
	 */
	private List<BiStyleInfo> styleInfo;

	
	/**
	 * count is set on its own and is not computed from the lists, so it can differ from their
	 * sizes; it reads 0 until set.
	 */
	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public List<BiWidgetInfo> getWidgetInfo() {
		return widgetInfo;
	}

	public void setWidgetInfo(List<BiWidgetInfo> widgetInfo) {
		this.widgetInfo = widgetInfo;
	}

	public List<BiRepTypeInfo> getTypeInfo() {
		return typeInfo;
	}

	public void setTypeInfo(List<BiRepTypeInfo> typeInfo) {
		this.typeInfo = typeInfo;
	}

	public List<BiInnerParamInfo> getInnerParamInfo() {
		return innerParamInfo;
	}

	public void setInnerParamInfo(List<BiInnerParamInfo> innerParamInfo) {
		this.innerParamInfo = innerParamInfo;
	}

	public List<BiStyleInfo> getStyleInfo() {
		return styleInfo;
	}

	public void setStyleInfo(List<BiStyleInfo> styleInfo) {
		this.styleInfo = styleInfo;
	}
	
	

}
