/*
 * Empty response for factor update; it adds nothing to ActionRootOutputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SceneFactorUpdateActionOutputBean extends ActionRootOutputBean {
	
}
