/*
 * Returns one page of report instance entries in a single list, next to the paging fields it
 * inherits; the list is held by reference and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;

/**
 * @Description the spring of query report by type page
 * 
 */
public class SpringQryRepByTypePageViewOutputBean extends PageQueryActionRootOutputBean {

	private List<BiRepInstanceInfo> info;

	public List<BiRepInstanceInfo> getInfo() {
		return info;
	}

	public void setInfo(List<BiRepInstanceInfo> info) {
		this.info = info;
	}
}
