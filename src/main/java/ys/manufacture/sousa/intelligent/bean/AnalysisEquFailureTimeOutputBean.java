/*
 * Returns one list of AnalysisEquFailureTimeBean rows through the action output bean. The setter
 * keeps the caller's list reference, and the field is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.AnalysisEquFailureTimeBean;

public class AnalysisEquFailureTimeOutputBean extends ActionRootOutputBean {

	private List<AnalysisEquFailureTimeBean> failure_data;

	public List<AnalysisEquFailureTimeBean> getFailure_data() {
		return failure_data;
	}

	public void setFailure_data(List<AnalysisEquFailureTimeBean> failure_data) {
		this.failure_data = failure_data;
	}
	
	
}
