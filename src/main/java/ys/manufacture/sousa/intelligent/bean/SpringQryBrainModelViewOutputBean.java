/*
 * Returns the brain model entries as one list, stored and handed back by reference with no copy,
 * and null until setList runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiBrainModelInfo;

/**
 * the spring of query brain model  in the page
 */
public class SpringQryBrainModelViewOutputBean extends ActionRootOutputBean {

	private List<BiBrainModelInfo> list;

	public List<BiBrainModelInfo> getList() {
		return list;
	}

	public void setList(List<BiBrainModelInfo> list) {
		this.list = list;
	}
}
