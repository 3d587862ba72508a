/*
 * Converts one scenario factor record into a FactorBean: curve value and curvature are rounded to
 * four places, and their sum becomes the bean's x value, while the record's x value becomes the
 * bean's y value and the record's y value is kept as org_yvalue.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.util.Decimal;

import ys.manufacture.sousa.intelligent.info.SaScenarioFactorInfo;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;

public class FactorCalculater {
	
	public static FactorBean calculateFactor(SaScenarioFactorInfo one){
		FactorBean factorBean = new FactorBean();
		
		factorBean.setCurve_value(Decimal.round(one.getCurve_value(), 4));
		factorBean.setCurvature(Decimal.round(one.getCurvature(), 4));
		// The sum uses the unrounded inputs, e.g. curve 1.23456 and curvature 0.1 give 1.33456,
		// stored as 1.3346.
		double x = Decimal.round(one.getCurve_value() + one.getCurvature(), 4);
		
		factorBean.setY_value(one.getX_value());
		factorBean.setX_value(x);
		factorBean.setOrg_yvalue(one.getY_value());
		factorBean.setX_symbols(one.getX_symbols());
		factorBean.setY_symbols(one.getY_symbols());
		factorBean.setOrg_ysymbols(one.getY_symbols());
		
		return factorBean;
	}


}
