/*
 * Returns widget entries in one list. The setter keeps the given list itself rather than a copy,
 * and the getter returns null until it is set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiWidgetInfo;

/**
 * the spring of query widget report
 */
public class SpringQueryWidgetViewOutputBean extends ActionRootOutputBean {

	private List<BiWidgetInfo> widgets;

	public List<BiWidgetInfo> getWidgets() {
		return widgets;
	}

	public void setWidgets(List<BiWidgetInfo> widgets) {
		this.widgets = widgets;
	}
}
