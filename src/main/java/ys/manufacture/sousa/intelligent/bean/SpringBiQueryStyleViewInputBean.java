/*
 * Input naming one style by style_no; the string is stored as given and is null until the setter
 * runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringBiQueryStyleViewInputBean extends ActionRootInputBean {

	
	private String style_no ;

	public String getStyle_no() {
		return style_no;
	}

	public void setStyle_no(String style_no) {
		this.style_no = style_no;
	}
	
	
}
