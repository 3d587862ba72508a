/*
 * Output that returns two lists side by side, one of SaSceneConnfigurationInfo and one of
 * SaFactorConfigurationInfo; both are held by reference, are null until set, and nothing here
 * keeps them in step.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorConfigurationInfo;
import ys.manufacture.sousa.intelligent.info.SaSceneConnfigurationInfo;

public class SceneQueryViewOutputBean extends ActionRootOutputBean {

	private List<SaSceneConnfigurationInfo> scene_list ;
	
	/**
	 * Package-private, unlike scene_list, so classes in this package can read or replace it
	 * without going through the accessors.
	 */
	List<SaFactorConfigurationInfo> factor_list ;

	public List<SaFactorConfigurationInfo> getFactor_list() {
		return factor_list;
	}

	public void setFactor_list(List<SaFactorConfigurationInfo> factor_list) {
		this.factor_list = factor_list;
	}

	public List<SaSceneConnfigurationInfo> getScene_list() {
		return scene_list;
	}

	public void setScene_list(List<SaSceneConnfigurationInfo> scene_list) {
		this.scene_list = scene_list;
	}
	
	
}
