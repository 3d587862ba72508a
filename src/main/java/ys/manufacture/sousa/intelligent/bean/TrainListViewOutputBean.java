/*
 * Paged response bean for the training list, returning SaTrainExecutionInfo rows in the list field
 * and TrainTypeBean entries in an array.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaTrainExecutionInfo;
import ys.manufacture.sousa.intelligent.sbean.TrainTypeBean;

public class TrainListViewOutputBean extends
		PageQueryActionRootOutputBean {

	/**
	 * Both this list and the type array are returned as the same references that were set, not as
	 * copies.
	 */
	private List<SaTrainExecutionInfo> list;

	private TrainTypeBean[] trainTypeBeans;

	public TrainTypeBean[] getTrainTypeBeans() {
		return trainTypeBeans;
	}

	public void setTrainTypeBeans(TrainTypeBean[] trainTypeBeans) {
		this.trainTypeBeans = trainTypeBeans;
	}

	public List<SaTrainExecutionInfo> getList() {
		return list;
	}

	public void setList(List<SaTrainExecutionInfo> list) {
		this.list = list;
	}

}
