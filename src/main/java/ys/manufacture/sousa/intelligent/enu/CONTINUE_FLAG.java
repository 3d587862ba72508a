/*
 * Offers two fixed choices: CONTINUE, 1, resumes, and NEW, 2, starts afresh, as their display
 * names say.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 继续或者新开始
 */
public class CONTINUE_FLAG extends EnumValue<CONTINUE_FLAG> {

	private CONTINUE_FLAG(int value, String name) {
		super(value, name);
	}
	
	public static final CONTINUE_FLAG CONTINUE=new CONTINUE_FLAG(1, "继续");
	public static final CONTINUE_FLAG NEW=new CONTINUE_FLAG(2, "新开始");

}
