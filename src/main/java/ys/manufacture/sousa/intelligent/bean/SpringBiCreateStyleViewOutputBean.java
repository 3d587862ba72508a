/*
 * Returns a style number together with a BiStyleInfo object; the two fields are set separately, so
 * nothing here keeps style_no consistent with info.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiStyleInfo;

public class SpringBiCreateStyleViewOutputBean extends ActionRootOutputBean {

	private String style_no;

	//info
	private BiStyleInfo info ;
	
	
	
	public BiStyleInfo getInfo() {
		return info;
	}

	public void setInfo(BiStyleInfo info) {
		this.info = info;
	}

	public String getStyle_no() {
		return style_no;
	}

	public void setStyle_no(String style_no) {
		this.style_no = style_no;
	}
	
	
}
