/*
 * Response bean pairing a data_seq number with a csv_name on the framework action output base.
 * Because data_seq is a primitive long, an unset value reads as 0 rather than null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class CoffCheckOutViewOutputBean extends ActionRootOutputBean {
	private long data_seq;
	private String csv_name;
	

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	public long getData_seq() {
		return data_seq;
	}

	public void setData_seq(long data_seq) {
		this.data_seq = data_seq;
	}
	
	
}
