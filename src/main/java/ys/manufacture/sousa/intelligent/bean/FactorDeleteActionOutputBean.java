/*
 * Response bean for the FactorDelete action with no fields and an empty public constructor.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class FactorDeleteActionOutputBean extends ActionRootOutputBean{

	public FactorDeleteActionOutputBean() {
	}

}
