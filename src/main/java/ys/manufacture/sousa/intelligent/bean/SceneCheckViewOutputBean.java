/*
 * Response carrying a single ParameterBean for the checked scene; the getter returns the instance
 * that was set, or null.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.ParameterBean;

public class SceneCheckViewOutputBean extends ActionRootOutputBean {
	private ParameterBean parameterBean;

	public ParameterBean getParameterBean() {
		return parameterBean;
	}

	public void setParameterBean(ParameterBean parameterBean) {
		this.parameterBean = parameterBean;
	}
}
