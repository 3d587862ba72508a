/*
 * Passes its single, verified argument through unchanged.
 */
package ys.manufacture.sousa.rdb.dialect.function;

/**
 * 返回传入的参数
 */
public class OneParamReturnFunction extends Function{

	public OneParamReturnFunction(String fname) {
		super(fname, 1, 1, 0);
	}

	public String getFun(String[] params) {
		return params[0];
	}
}
