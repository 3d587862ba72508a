/*
 * Carries a list of BiGetDateViewInput entries along with a public text constant. The list is kept
 * by reference and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiGetDateViewInputBean extends ActionRootInputBean {

	private static final long serialVersionUID = 1L;
	private List<BiGetDateViewInput> bi_get;

    public static final String BI_GET_DATA_VIEW_INPUTCN = "数据文件";
	public List<BiGetDateViewInput> getBi_get() {
		return bi_get;
	}
	public void setBi_get(List<BiGetDateViewInput> bi_get) {
		this.bi_get = bi_get;
	}
	
	
	
}
