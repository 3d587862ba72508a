/*
 * Output bean returning a list of BiBoardModelInfo records; the list is null until it is set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiBoardModelInfo;

/**
 *名称：BiModelListViewOutputBean.java 
 *描述：查询模型信息出参Bean
 *类型：JAVA
*/
public class BiModelListViewOutputBean extends ActionRootOutputBean {
	private List<BiBoardModelInfo> list;

	public List<BiBoardModelInfo> getList() {
		return list;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through here.
	 */
	public void setList(List<BiBoardModelInfo> list) {
		this.list = list;
	}

	
}
