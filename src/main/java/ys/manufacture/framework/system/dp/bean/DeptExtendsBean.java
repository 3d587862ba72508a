/*
 * Extends the department record with a count of subordinate departments, held as a string
 * alongside all the inherited department fields.
 */
package ys.manufacture.framework.system.dp.bean;

import ys.manufacture.framework.system.dp.info.DpDeptInfo;

public class DeptExtendsBean extends DpDeptInfo {
	
	private static final long serialVersionUID = 2240462874505419246L;
	
	/**
	 * [下级部门数量]
	 */
	private String lowdpt_bk_num;
	public static final String LOWDPT_BK_NUMCN = "下级部门数量";
	
	public String getLowdpt_bk_num() {
		return lowdpt_bk_num;
	}

	public void setLowdpt_bk_num(String lowdpt_bk_num) {
		this.lowdpt_bk_num = lowdpt_bk_num;
	}

}
