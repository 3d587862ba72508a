/*
 * Returns a list of report instance entries, kept by reference and null until setReps runs; the
 * bean does not filter or sort it.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;

/**
 * 查询报表的全部实例
 *
 */
public class SpringRepInsQueryAllViewOutputBean extends ActionRootOutputBean{

	private List<BiRepInstanceInfo> reps;

	public List<BiRepInstanceInfo> getReps() {
		return reps;
	}

	public void setReps(List<BiRepInstanceInfo> reps) {
		this.reps = reps;
	}
	
}
