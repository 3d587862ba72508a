/*
 * Same shape as the other count outputs: a List of CateNameCountBean in count, held by reference
 * and null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.CateNameCountBean;

public class SpringCountRepTypeNoViewOutputBean extends ActionRootOutputBean {

	private List<CateNameCountBean> count;

	public List<CateNameCountBean> getCount() {
		return count;
	}

	public void setCount(List<CateNameCountBean> count) {
		this.count = count;
	}
	
}
