package ys.manufacture.sousa.rdb.dialect.function;

/**
 * mysql数据库，case when函数的写法是
 * case a when b then b else c end（case a when b then c end）
 * ，对应infx数据库，其写法为CaseWhenFunction的格式
 */
public class SwitchFunction extends Function{
	public SwitchFunction(String fname) {
		super(fname, 4, 100, 2);
	}

	public String getFun(String[] params) {
		StringBuffer sb = new StringBuffer(512);
		int len = params.length;
		// params[0] is the case subject, followed by when/then pairs and then the else. For
		// example, x, a, b, c gives " (case x when a then b else c end) ".
		sb.append(" (case ").append(params[0]);
		for(int index=1;index<len-2;index++){
			sb.append(" when ").append(params[index]).append(" then ").append(params[++index]);
		}
		sb.append(" else ").append(params[len-1]).append(" end) ");
		return sb.toString();
	}
}
