/*
 * Adds no fields, so it carries only ActionRootInputBean's own content.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class BiBoardShowViewInputBean extends ActionRootInputBean{
	
}
