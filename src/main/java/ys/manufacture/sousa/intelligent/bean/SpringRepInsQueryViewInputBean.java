/*
 * Request bean for the SpringRepInsQuery view; it adds no fields of its own to
 * ActionRootInputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringRepInsQueryViewInputBean extends ActionRootInputBean {

}
