/*
 * Adds no fields, so a diagram request sends only ActionRootInputBean's data.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelDiagramActionInputBean extends ActionRootInputBean{

}
