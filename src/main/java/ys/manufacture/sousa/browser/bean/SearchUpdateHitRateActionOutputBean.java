/*
 * Hit-rate update response bean with no fields beyond ActionRootOutputBean.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SearchUpdateHitRateActionOutputBean extends ActionRootOutputBean {

}
