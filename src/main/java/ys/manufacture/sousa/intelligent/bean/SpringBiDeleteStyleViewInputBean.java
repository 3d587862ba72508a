/*
 * Input naming one style by its style code in style_no; the value is null until set and has no
 * format check.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringBiDeleteStyleViewInputBean extends ActionRootInputBean {
	
	//样式编码
	private String style_no;

	public String getStyle_no() {
		return style_no;
	}

	public void setStyle_no(String style_no) {
		this.style_no = style_no;
	}
	
}
