/*
 * Extends SvSrvInfo, the service record type that SvSrvService reads and writes, with an af_flag
 * of type AF_FLAG that starts null.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

/**
 * 带允许禁止标志的服务信息bean
 */
public class UsSrvAfBean extends SvSrvInfo{

	private static final long serialVersionUID = 2334320356687370700L;
	private AF_FLAG af_flag;
	public static final String AF_FLAGCN="允许禁止标志";
	public AF_FLAG getAf_flag() {
		return af_flag;
	}

	public void setAf_flag(AF_FLAG af_flag) {
		this.af_flag = af_flag;
	}
}
