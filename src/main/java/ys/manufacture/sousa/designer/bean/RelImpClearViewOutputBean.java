/*
 * Declares no fields, so the reply is whatever ActionRootOutputBean holds.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelImpClearViewOutputBean extends ActionRootOutputBean {

}
