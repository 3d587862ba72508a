/*
 * Clear-cache request bean with no fields beyond ActionRootInputBean.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SearchClearCacheActionInputBean extends ActionRootInputBean {

}
