/*
 * Response bean carrying the list of SaSearchHostInfo records for a host check.
 */
package ys.manufacture.sousa.browser.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;

public class SearchHostCheckActionOutputBean extends ActionRootOutputBean {
	private List<SaSearchHostInfo> infos;

	public List<SaSearchHostInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<SaSearchHostInfo> infos) {
		this.infos = infos;
	}

}
