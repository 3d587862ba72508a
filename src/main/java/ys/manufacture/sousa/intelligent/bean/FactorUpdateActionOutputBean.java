/*
 * Output of the factor update action, adding no fields to its inherited base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class FactorUpdateActionOutputBean extends ActionRootOutputBean {

}
