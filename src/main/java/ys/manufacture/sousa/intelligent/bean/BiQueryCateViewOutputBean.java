/*
 * Output bean returning the category list as BiRepCateInfo records; the list is null until it is
 * set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepCateInfo;

/**
 *名称：BiQueryCateViewOutputBean.java 
 *描述：查询分类信息出参Bean
 *类型：JAVA
*/
public class BiQueryCateViewOutputBean extends ActionRootOutputBean {
	private List<BiRepCateInfo> list;

	public List<BiRepCateInfo> getList() {
		return list;
	}

	/**
	 * Stores the caller's list reference directly, so the caller and this bean share one list.
	 */
	public void setList(List<BiRepCateInfo> list) {
		this.list = list;
	}

}
