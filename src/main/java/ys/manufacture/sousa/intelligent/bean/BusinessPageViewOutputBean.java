/*
 * Holds one page of SaBusinessInfo records on top of the framework page-query output base. The
 * setter stores the caller's list reference and the getter returns it unchanged, or null if it was
 * never set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaBusinessInfo;

public class BusinessPageViewOutputBean extends PageQueryActionRootOutputBean {
	private List<SaBusinessInfo> page_business_list;

	public List<SaBusinessInfo> getPage_business_list() {
		return page_business_list;
	}

	public void setPage_business_list(List<SaBusinessInfo> page_business_list) {
		this.page_business_list = page_business_list;
	}
	
	
}
