package ys.manufacture.sousa.rdb.dialect.function;

/**
 * infx数据库，case when函数的写法是
 * (case when a=b then b else c end（case when a>b then a when a=b then c else c end)
 */
public class CaseWhenFunction extends Function{
	public CaseWhenFunction(String fname) {
		super(fname, 3, 99, 1);
	}

	public String getFun(String[] params) {
		StringBuffer sb = new StringBuffer(512);
		int len = params.length;
		sb.append(" (case");
		// Each pass consumes a when/then pair, and the last param is the else. For example, a, b,
		// c, d, e gives " (case when a then b when c then d else e end) ".
		for(int index=0;index<len-2;index++){
			sb.append(" when ").append(params[index]).append(" then ").append(params[++index]);
		}
		sb.append(" else ").append(params[len-1]).append(" end) ");
		return sb.toString();
	}
}
