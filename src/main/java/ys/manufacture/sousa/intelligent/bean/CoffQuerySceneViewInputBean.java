/*
 * Request bean for the CoffQuerySceneView action carrying one PARAM_TYPE enum value from the
 * designer package; the field is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.PARAM_TYPE;

public class CoffQuerySceneViewInputBean extends ActionRootInputBean {

	private PARAM_TYPE param_type;

	public PARAM_TYPE getParam_type() {
		return param_type;
	}

	public void setParam_type(PARAM_TYPE param_type) {
		this.param_type = param_type;
	}
	
	

}
