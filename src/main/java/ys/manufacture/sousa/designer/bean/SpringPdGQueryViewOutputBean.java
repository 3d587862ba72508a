/*
 * Response holding the list of SaPedigreeModelInfo entries shown on the pedigree list page.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.sInfo.SaPedigreeModelInfo;

/**
 * 谱系图列表画面响应对象
 */
public class SpringPdGQueryViewOutputBean extends ActionRootOutputBean {

	/*谱系图列表*/
	private List<SaPedigreeModelInfo> infos;

	/**
	 * Null until set; callers iterating it should guard against null.
	 */
	public List<SaPedigreeModelInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<SaPedigreeModelInfo> infos) {
		this.infos = infos;
	}
}
