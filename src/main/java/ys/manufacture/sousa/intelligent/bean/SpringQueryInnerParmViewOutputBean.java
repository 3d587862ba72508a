/*
 * Returns internal parameter entries in one list. The setter keeps the caller's list itself, so
 * changes made to it afterwards are visible through the getter.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiInnerParamInfo;

/**
 * the spring of query internal parameter(all information)
 */
public class SpringQueryInnerParmViewOutputBean extends ActionRootOutputBean {

	private List<BiInnerParamInfo> innerParamInfo ;

	public List<BiInnerParamInfo> getInnerParamInfo() {
		return innerParamInfo;
	}

	public void setInnerParamInfo(List<BiInnerParamInfo> innerParamInfo) {
		this.innerParamInfo = innerParamInfo;
	}
	
}
