/*
 * Output holding the IntelligentSearchResult list produced by a search view.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SpringIntelligentSearchViewOutputBean extends ActionRootOutputBean {

	/*返回结果集*/
	private List<IntelligentSearchResult> result;

	/**
	 * Returns null if no result list was ever set.
	 */
	public List<IntelligentSearchResult> getResult() {
		return result;
	}

	public void setResult(List<IntelligentSearchResult> result) {
		this.result = result;
	}
}
