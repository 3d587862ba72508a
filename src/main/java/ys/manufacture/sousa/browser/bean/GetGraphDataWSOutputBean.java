/*
 * Answers a graph data request with a legend plus a Series holding the nodes, links and
 * categories. Both fields stay null until set.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.browser.sbean.Legend;
import ys.manufacture.sousa.browser.sbean.Series;

public class GetGraphDataWSOutputBean extends ActionRootOutputBean {
	private Legend legend;

	private Series series;

	public Legend getLegend() {
		return legend;
	}

	public void setLegend(Legend legend) {
		this.legend = legend;
	}

	public Series getSeries() {
		return series;
	}

	public void setSeries(Series series) {
		this.series = series;
	}

}
