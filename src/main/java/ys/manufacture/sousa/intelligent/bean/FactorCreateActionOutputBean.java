/*
 * Response bean for the FactorCreate action with no fields and an empty public constructor.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class FactorCreateActionOutputBean extends ActionRootOutputBean{

	public FactorCreateActionOutputBean() {
	}

}
