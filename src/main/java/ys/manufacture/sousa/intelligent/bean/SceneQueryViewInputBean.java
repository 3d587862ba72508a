/*
 * Input bean with no fields of its own; its constructor only calls the ActionRootInputBean
 * constructor.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class SceneQueryViewInputBean extends ActionRootInputBean {

	
	
	public SceneQueryViewInputBean() {
		super();
	}

	
	
}
