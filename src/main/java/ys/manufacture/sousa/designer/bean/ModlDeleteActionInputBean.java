/*
 * Request bean with one model number field, the only thing it adds to ActionRootInputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ModlDeleteActionInputBean extends ActionRootInputBean {

	private String modl_no;

	public String getModl_no() {
		return modl_no;
	}

	public void setModl_no(String modl_no) {
		this.modl_no = modl_no;
	}
}
