/*
 * Returns category counts as a List of CateNameCountBean in the count field; the list is kept by
 * reference and stays null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.CateNameCountBean;

public class SpringCountBrainReportViewOutputBean extends ActionRootOutputBean {

	private List<CateNameCountBean> count ;

	public List<CateNameCountBean> getCount() {
		return count;
	}

	public void setCount(List<CateNameCountBean> count) {
		this.count = count;
	}
}
