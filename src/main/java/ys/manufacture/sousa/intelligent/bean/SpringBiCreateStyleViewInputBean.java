/*
 * Input giving a style name and the url of its zip package; both are strings stored as given, null
 * until set and not checked here.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringBiCreateStyleViewInputBean extends ActionRootInputBean {

	
	//样式名称
	private String style_name;
	
	//压缩包url
	private String zip_url;

	
	public String getStyle_name() {
		return style_name;
	}

	public void setStyle_name(String style_name) {
		this.style_name = style_name;
	}

	public String getZip_url() {
		return zip_url;
	}

	public void setZip_url(String zip_url) {
		this.zip_url = zip_url;
	}
	
	
}
