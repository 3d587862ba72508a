/*
 * Response holder for one SaCoffResultInfo; getInfo hands back the same object that was set, or
 * null if none was.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;

public class ResultOperationViewOutputBean extends ActionRootOutputBean {
	private SaCoffResultInfo info;

	public SaCoffResultInfo getInfo() {
		return info;
	}

	public void setInfo(SaCoffResultInfo info) {
		this.info = info;
	}
}
