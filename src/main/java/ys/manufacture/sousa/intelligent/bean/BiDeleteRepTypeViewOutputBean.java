/*
 * Adds no fields, so it carries only ActionRootOutputBean's own content.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiDeleteRepTypeViewOutputBean extends ActionRootOutputBean{
	
}
