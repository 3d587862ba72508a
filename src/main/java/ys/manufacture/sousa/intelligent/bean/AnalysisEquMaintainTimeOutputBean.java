/*
 * Returns one list of AnalysisEquMaintainTimeBean rows through the action output bean. The setter
 * keeps the caller's list reference, and the field is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.AnalysisEquMaintainTimeBean;

public class AnalysisEquMaintainTimeOutputBean extends ActionRootOutputBean {
	private List<AnalysisEquMaintainTimeBean> maintain_data;

	public List<AnalysisEquMaintainTimeBean> getMaintain_data() {
		return maintain_data;
	}

	public void setMaintain_data(List<AnalysisEquMaintainTimeBean> maintain_data) {
		this.maintain_data = maintain_data;
	}
	
	
}
