/*
 * Output that adds nothing to ActionRootOutputBean; it only gives this action a distinct result
 * type.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SceneUpdateActionOutputBean extends ActionRootOutputBean {

}
