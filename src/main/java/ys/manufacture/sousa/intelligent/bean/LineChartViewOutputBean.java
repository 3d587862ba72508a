/*
 * Output of the line chart view, returning an array of LineAllBean entries.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.LineAllBean;

public class LineChartViewOutputBean extends ActionRootOutputBean {

	/**
	 * Stored and returned by reference; length and order are whatever the setter received.
	 */
	private LineAllBean[] lineCharBean;

	public LineAllBean[] getLineCharBean() {
		return lineCharBean;
	}

	public void setLineCharBean(LineAllBean[] lineCharBean) {
		this.lineCharBean = lineCharBean;
	}

}
