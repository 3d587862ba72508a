/*
 * Request bean for the CoffImportDeleteAction carrying one data_seq number. As a primitive long,
 * it reads 0 if the caller never sets it.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class CoffImportDeleteActionInputBean extends ActionRootInputBean {
	private long data_seq;

	public long getData_seq() {
		return data_seq;
	}

	public void setData_seq(long data_seq) {
		this.data_seq = data_seq;
	}
	
	
}
