/*
 * Adds no fields, so the response carries only what ActionRootOutputBean defines.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelCheckNameViewOutputBean extends ActionRootOutputBean{

}
