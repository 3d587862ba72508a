/*
 * Returns one page of report instance entries as a single list on top of the inherited paging
 * fields, kept by reference without copying.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;

/**
 * the spring of query report page
 */
public class SpringQryRepPageViewOutputBean extends PageQueryActionRootOutputBean {

	private List<BiRepInstanceInfo> info;

	public List<BiRepInstanceInfo> getInfo() {
		return info;
	}

	public void setInfo(List<BiRepInstanceInfo> info) {
		this.info = info;
	}
	
}
