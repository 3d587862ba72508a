/*
 * Response bean for the paged CoffPageView query, returning a list of SaCoffDetailInfo and a list
 * of SaCoffResultInfo on the framework page-query output base. The two lists are set and read
 * independently. Nothing ties their sizes or order together, and either may be null if its setter
 * is never called.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaCoffDetailInfo;
import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;

public class CoffPageViewOutputBean extends PageQueryActionRootOutputBean {
	private List<SaCoffDetailInfo> detailList;
	private List<SaCoffResultInfo> resultlist;
	public List<SaCoffResultInfo> getResultlist() {
		return resultlist;
	}
	public void setResultlist(List<SaCoffResultInfo> resultlist) {
		this.resultlist = resultlist;
	}
	public List<SaCoffDetailInfo> getDetailList() {
		return detailList;
	}
	public void setDetailList(List<SaCoffDetailInfo> detailList) {
		this.detailList = detailList;
	}
	
	
}
