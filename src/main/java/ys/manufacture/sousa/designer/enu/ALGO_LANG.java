/*
 * Fixed algorithm-language values CYPHER 1, PYTHON 2 and R 3, each pairing a stored integer with a
 * display name.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

/**
 * 算法语言
 */
public class ALGO_LANG extends EnumValue<ALGO_LANG> {

	private ALGO_LANG(int value, String name) {
		super(value, name);
	}

	public static final ALGO_LANG CYPHER = new ALGO_LANG(1,"CYPHER");
	public static final ALGO_LANG PYTHON = new ALGO_LANG(2,"PYTHON");
	public static final ALGO_LANG R = new ALGO_LANG(3,"R语言");
}
