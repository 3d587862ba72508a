/*
 * Declares no fields of its own and relies on ActionRootOutputBean alone.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelCsvControlOperateActionOutputBean extends ActionRootOutputBean{
}
