/*
 * Holds its totals in reps, a List of CateNameCountBean shared by reference with whoever set it;
 * the field is null until setReps runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.CateNameCountBean;

/**
 * 统计授权报表数
 */
public class SpringCountRepByUserOutputBean extends ActionRootOutputBean {

	private List<CateNameCountBean> reps;

	public List<CateNameCountBean> getReps() {
		return reps;
	}

	public void setReps(List<CateNameCountBean> reps) {
		this.reps = reps;
	}
	
	
	
}
