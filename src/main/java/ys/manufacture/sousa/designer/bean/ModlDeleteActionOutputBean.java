/*
 * Empty response bean that adds nothing to ActionRootOutputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ModlDeleteActionOutputBean extends ActionRootOutputBean {
}
