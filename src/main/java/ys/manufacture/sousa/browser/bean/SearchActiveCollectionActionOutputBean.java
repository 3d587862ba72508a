/*
 * Output bean for the active-collection action, adding nothing to ActionRootOutputBean.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SearchActiveCollectionActionOutputBean extends
		ActionRootOutputBean {

}
