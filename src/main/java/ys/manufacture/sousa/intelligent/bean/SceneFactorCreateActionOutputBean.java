/*
 * Empty response for factor creation; it adds nothing to ActionRootOutputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SceneFactorCreateActionOutputBean extends ActionRootOutputBean {
	
}
