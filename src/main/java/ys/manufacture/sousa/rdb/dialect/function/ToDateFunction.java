/*
 * Renders to_date(arg ,'yyyy-mm-dd') for exactly one argument, whatever name the instance was
 * registered under.
 */
package ys.manufacture.sousa.rdb.dialect.function;

/**
 * 将参数按 yyyy-mm-dd 格式转换为日期：to_date(参数 ,'yyyy-mm-dd')
 */
public class ToDateFunction extends Function{
	public ToDateFunction(String fname) {
		super(fname, 1, 1, 0);
	}

	public String getFun(String[] params) {
		return "to_date("+params[0]+" ,'yyyy-mm-dd')";
	}
}
