/*
 * Response bean for the training type view that returns SaNodeParamInfo entries from the designer
 * package in the traintype list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;

public class TrainTypeViewOutputBean extends ActionRootOutputBean {
	private List<SaNodeParamInfo> traintype;

	public List<SaNodeParamInfo> getTraintype() {
		return traintype;
	}

	public void setTraintype(List<SaNodeParamInfo> traintype) {
		this.traintype = traintype;
	}

}
