/*
 * Extends UsUserTermInfo with one extra field, the channel's Chinese name, plus its display-label
 * constant, following the same label pattern used by the other beans.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.system.us.info.UsUserTermInfo;

public class UsUserTermBean extends UsUserTermInfo {
	private static final long serialVersionUID = -1029229450097795493L;
	private String channel_cn_name;
	public static final java.lang.String CHANNEL_CN_NAMECN = "渠道中文名";
	
	
	public String getChannel_cn_name() {
		return channel_cn_name;
	}
	public void setChannel_cn_name(String channel_cn_name) {
		this.channel_cn_name = channel_cn_name;
	}
	
	

}
