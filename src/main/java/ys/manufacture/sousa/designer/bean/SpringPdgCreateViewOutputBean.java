/*
 * Output type with no fields of its own, so the response carries only what ActionRootOutputBean
 * provides.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SpringPdgCreateViewOutputBean extends ActionRootOutputBean {

}
