/*
 * Adds an AF_FLAG-typed af_flag property to DtSourceInfo data source records; AF_FLAGCN labels it,
 * and the flag stays null until setAf_flag is called.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * 带允许禁止标志的数据源信息bean
 */
public class UsSocAfBean extends DtSourceInfo{
	private static final long serialVersionUID = -7552430103798137238L;
	private AF_FLAG af_flag;
	public static final String AF_FLAGCN="允许禁止标志";
	public AF_FLAG getAf_flag() {
		return af_flag;
	}

	public void setAf_flag(AF_FLAG af_flag) {
		this.af_flag = af_flag;
	}

}
