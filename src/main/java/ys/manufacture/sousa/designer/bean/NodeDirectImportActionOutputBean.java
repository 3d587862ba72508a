/*
 * Empty output bean: it adds no fields or methods to ActionRootOutputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class NodeDirectImportActionOutputBean extends ActionRootOutputBean {

}
