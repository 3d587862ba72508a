/*
 * Gives the kind of problem a model solves: REGRESSION is 99 and CLASSIFY is 98, counting down
 * from 99.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class ISSUE_DOMAIN extends EnumValue<ISSUE_DOMAIN> {

	private ISSUE_DOMAIN(int value, String name) {
		super(value, name);
	}
	public static final ISSUE_DOMAIN REGRESSION = new ISSUE_DOMAIN(99, "回归问题");
	public static final ISSUE_DOMAIN CLASSIFY =new ISSUE_DOMAIN(98, "分类问题");

}
