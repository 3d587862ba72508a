/*
 * Empty response for scene deletion; it adds nothing to ActionRootOutputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SceneDeleteActionOutputBean extends ActionRootOutputBean {
	
}
