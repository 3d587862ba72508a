/*
 * Output bean returning a list of SaBusinessInfo records; the spelling sa_businesss_info is used
 * the same way in the field and in both accessors.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaBusinessInfo;

/**
 * 名称：BiQueryBusinessOutputBean.java
 */
public class BiQueryBusinessOutputBean extends ActionRootOutputBean {
	private static final long serialVersionUID = 1L;
	private List<SaBusinessInfo> sa_businesss_info;
	public List<SaBusinessInfo> getSa_businesss_info() {
		return sa_businesss_info;
	}
	/**
	 * Stores the caller's list directly, so a null argument leaves the result empty and later
	 * edits to the list show through.
	 */
	public void setSa_businesss_info(List<SaBusinessInfo> sa_businesss_info) {
		this.sa_businesss_info = sa_businesss_info;
	}

}
