/*
 * Input for the line chart view, naming CSV sources in a string array that is stored as given.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class LineChartViewInputBean extends ActionRootInputBean {

	private String[] csv_name;

	public String[] getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String[] csv_name) {
		this.csv_name = csv_name;
	}
	
}
