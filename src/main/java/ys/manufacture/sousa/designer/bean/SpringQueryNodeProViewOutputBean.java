/*
 * Output type with no fields of its own; only the inherited ActionRootOutputBean state is
 * returned.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SpringQueryNodeProViewOutputBean extends ActionRootOutputBean {

}
