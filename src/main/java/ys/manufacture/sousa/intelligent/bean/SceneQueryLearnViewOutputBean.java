/*
 * Paging output that carries a List of SaFactorConfigurationInfo; the list is kept by reference,
 * so a caller that changes the returned list changes what this bean holds.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;

public class SceneQueryLearnViewOutputBean extends PageQueryActionRootOutputBean {
	private List<SaFactorConfigurationInfo> infos ;

	public List<SaFactorConfigurationInfo> getInfos() {
		return infos;
	}

	public void setInfos(List<SaFactorConfigurationInfo> infos) {
		this.infos = infos;
	}
	
}
