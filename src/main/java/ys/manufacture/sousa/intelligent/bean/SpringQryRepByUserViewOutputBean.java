package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BiRepByType;

/**
 * the spring of query report by user
 */
public class SpringQryRepByUserViewOutputBean extends ActionRootOutputBean {

	//returned BiRepByType objects
	private List<BiRepByType> list;

	/**
	 * Returns the stored list reference, or null when setList was never called.
	 */
	public List<BiRepByType> getList() {
		return list;
	}

	public void setList(List<BiRepByType> list) {
		this.list = list;
	}
	
}
