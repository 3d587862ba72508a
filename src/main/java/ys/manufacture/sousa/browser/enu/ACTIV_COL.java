/*
 * Closed set of values for the active-collection flag stored on algorithm rows: code 0 means not
 * related and code 1 means actively collected.
 */
package ys.manufacture.sousa.browser.enu;

import com.wk.db.EnumValue;

public class ACTIV_COL extends EnumValue<ACTIV_COL> {

	private ACTIV_COL(int value, String name) {
		super(value, name);
	}

	public static final ACTIV_COL LRRELEVANT = new ACTIV_COL(0,"无关");
	public static final ACTIV_COL ACTIVE = new ACTIV_COL(1,"主动收藏");

}
