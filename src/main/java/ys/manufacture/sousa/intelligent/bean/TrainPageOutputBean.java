/*
 * Paged response bean returning a list of TrainPageOutBean rows; the list is stored and returned
 * exactly as given.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;

public class TrainPageOutputBean extends PageQueryActionRootOutputBean {
	private List<TrainPageOutBean> infos;

	public List<TrainPageOutBean> getInfos() {
		return infos;
	}

	public void setInfos(List<TrainPageOutBean> infos) {
		this.infos = infos;
	}
	
}
