/*
 * Output with no fields of its own; the constructor only calls the ActionRootOutputBean
 * constructor.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class SpringCreateInnerViewOutputBean extends ActionRootOutputBean {

	public SpringCreateInnerViewOutputBean() {
		super();
	}
	
	
	
}
