/*
 * Clear-cache response bean with no fields beyond ActionRootOutputBean.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SearchClearCacheActionOutputBean extends ActionRootOutputBean {

}
