/*
 * Writes a concatenation call, either as a named function or as an infix operator, depending on
 * whether the name starts with a letter.
 */
package ys.manufacture.sousa.rdb.dialect.function;

/**
 * 字符串连接：名字为函数时写成 CONCAT(a, b)，为运算符(|| 或 +)时写成 (a || b)
 */
public class ConcatFunction extends Function{

	public ConcatFunction(String fname) {
		super(fname, 1, 99, 0);
	}

	public String getFun(String[] params) {
		// With "+" and the params a, b this gives " (a + b)"; with "concat" it gives " concat(a,
		// b)". charAt(0) needs a non-empty name.
		boolean operator = !Character.isLetter(functionName.charAt(0));
		StringBuffer sb = new StringBuffer(128);
		sb.append(" ").append(operator ? "" : functionName).append("(");
		for(int i=0;i<params.length;i++){
			if(i != 0) sb.append(operator ? " " + functionName + " " : ", ");
			sb.append(params[i]);
		}
		sb.append(")");
		return sb.toString();
	}
}
