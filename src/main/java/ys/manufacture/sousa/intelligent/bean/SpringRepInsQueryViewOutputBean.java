/*
 * Response bean for the report instance query view, carrying BiRepInstanceInfo records back to the
 * caller.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;

/**
 * 
 *@see 报告实例查询视图出参
 */
public class SpringRepInsQueryViewOutputBean extends ActionRootOutputBean {
	private List<BiRepInstanceInfo> reps;
	
	/**
	 * Returns the stored list itself rather than a copy, so changes made by a caller show in this
	 * bean; it is null until setReps is called.
	 */
	public List<BiRepInstanceInfo> getReps() {
		return reps;
	}

	public void setReps(List<BiRepInstanceInfo> reps) {
		this.reps = reps;
	}
}
