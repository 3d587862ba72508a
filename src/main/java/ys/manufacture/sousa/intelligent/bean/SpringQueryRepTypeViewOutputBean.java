/*
 * Returns a list of BiRepByType entries, held by reference with no copy and null until setList
 * runs.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BiRepByType;

public class SpringQueryRepTypeViewOutputBean extends ActionRootOutputBean {

	private List<BiRepByType> list;

	public List<BiRepByType> getList() {
		return list;
	}

	public void setList(List<BiRepByType> list) {
		this.list = list;
	}
	
}
