/*
 * Extends the handling detail record with the handler's display name, the type listed in
 * QueryPendWorkOutputBean.dw_dtl.
 */
package ys.manufacture.framework.work.wk.bean;

import ys.manufacture.framework.work.wk.info.WkDealDetailInfo;

/**
 * 任务处理明细及处理人姓名
 */
public class WkDealDetailBean extends WkDealDetailInfo {
	private static final long serialVersionUID = 1L;

	private String user_cn_name;
	public static final String USER_CN_NAMECN = "处理人姓名";

	public String getUser_cn_name() {
		return user_cn_name;
	}

	public void setUser_cn_name(String user_cn_name) {
		this.user_cn_name = user_cn_name;
	}
}
