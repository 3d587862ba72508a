/*
 * Returns a list of BiRepByType entries, stored and returned by reference, so callers share the
 * same list instance with this bean.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BiRepByType;

/**
 * the spring of query report by start
 */
public class SpringQueryRepViewOutputBean extends ActionRootOutputBean {

	private List<BiRepByType> list;

	public List<BiRepByType> getList() {
		return list;
	}

	public void setList(List<BiRepByType> list) {
		this.list = list;
	}
	
}
