/*
 * Input with no fields of its own; the constructor only calls the ActionRootInputBean constructor.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SpringBiQueryRepStyleViewInputBean extends ActionRootInputBean {

	
	
	public SpringBiQueryRepStyleViewInputBean() {
		super();
	}

	
	
}
