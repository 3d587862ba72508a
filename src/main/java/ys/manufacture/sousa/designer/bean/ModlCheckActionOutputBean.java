/*
 * Response bean returning one SaModlInfo record; the getter hands back the stored reference
 * itself, so later changes to that object show through this bean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaModlInfo;

public class ModlCheckActionOutputBean extends ActionRootOutputBean {

	private SaModlInfo saModlInfo;

	public SaModlInfo getSaModlInfo() {
		return saModlInfo;
	}

	public void setSaModlInfo(SaModlInfo saModlInfo) {
		this.saModlInfo = saModlInfo;
	}

}
