/*
 * Output carrying a List of BiStyleInfo, held by reference and null until set, so an unset list
 * and an empty result look different.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiStyleInfo;

public class SpringBiQueryRepStyleViewOutputBean extends ActionRootOutputBean {

	private List<BiStyleInfo> list;

	public List<BiStyleInfo> getList() {
		return list;
	}

	public void setList(List<BiStyleInfo> list) {
		this.list = list;
	}

	
	
}
