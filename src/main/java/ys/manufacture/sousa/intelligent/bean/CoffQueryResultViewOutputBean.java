/*
 * Response bean for the CoffQueryResultView action that returns an array of CoeffFactorBean. The
 * getter hands back the stored array itself, or null if it was never set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.CoeffFactorBean;

public class CoffQueryResultViewOutputBean extends ActionRootOutputBean {
	private CoeffFactorBean[] coeffs;

	public CoeffFactorBean[] getCoeffs() {
		return coeffs;
	}

	public void setCoeffs(CoeffFactorBean[] coeffs) {
		this.coeffs = coeffs;
	}
	
}
