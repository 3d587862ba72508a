/*
 * Carries one page of relationship query results as a list of SaRelInfo entries, next to the
 * page-query output fields it inherits.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaRelInfo;

/**
 * 关系查询 动作输出基类
 *
 */
public class RelQueryRelListOutputBean extends
		PageQueryActionRootOutputBean {

	 /**
	  * Stays null until a caller sets it; the getter hands back the stored reference and never
	  * substitutes an empty list.
	  */
	 private List<SaRelInfo> rel_infos;//查询结果


	public List<SaRelInfo> getRel_infos() {
		return rel_infos;
	}


	public void setRel_infos(List<SaRelInfo> rel_infos) {
		this.rel_infos = rel_infos;
	}
}
