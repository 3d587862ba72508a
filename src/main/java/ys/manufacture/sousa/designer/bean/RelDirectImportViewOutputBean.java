/*
 * Declares no fields, so the reply holds only ActionRootOutputBean's content.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelDirectImportViewOutputBean extends ActionRootOutputBean {
}
