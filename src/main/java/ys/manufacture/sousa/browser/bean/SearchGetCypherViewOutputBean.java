/*
 * Response bean holding a list of SaSearchAlgoInfo records; the setter stores the given list
 * reference as is.
 */
package ys.manufacture.sousa.browser.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;

public class SearchGetCypherViewOutputBean extends ActionRootOutputBean {

	private List<SaSearchAlgoInfo> infos;

	public List<SaSearchAlgoInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<SaSearchAlgoInfo> infos) {
		this.infos = infos;
	}



}
