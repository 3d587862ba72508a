/*
 * Extends UsUserRsPrivInfo with one extra rs_cn_name property, so a user resource privilege row
 * can also carry the resource name.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.system.us.info.UsUserRsPrivInfo;

public class TempRsBean extends UsUserRsPrivInfo {
	private static final long serialVersionUID = 8894812009178137879L;
	private String rs_cn_name;
	public static final String RS_CN_NAMECN = "资源名称";
	public String getRs_cn_name() {
		return rs_cn_name;
	}
	public void setRs_cn_name(String rs_cn_name) {
		this.rs_cn_name = rs_cn_name;
	}
	
	
}
