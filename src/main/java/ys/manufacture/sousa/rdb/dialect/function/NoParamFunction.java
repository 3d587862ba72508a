/*
 * Renders a zero-argument function as a space plus the replacement name, with () appended when
 * isBracket is set; null or empty params pass verification and are ignored.
 */
package ys.manufacture.sousa.rdb.dialect.function;

/**
 * 无参数方法，返回 backname，isBracket 为 true 时返回 backname()
 */
public class NoParamFunction extends Function{
	
	private String backname;
	private boolean isBracket;
	public NoParamFunction(String fname,String backname,boolean isBracket) {
		super(fname, 0, 0, 0);
		this.backname = backname;
		this.isBracket = isBracket;
	}
	
	public NoParamFunction(String fname,boolean isBracket) {
		this(fname,fname,isBracket);
	}

	public String getFun(String[] params) {
		StringBuffer sb = new StringBuffer(64);
		sb.append(" ").append(backname);
		// E.g. backname now with isBracket true gives " now()".
		if(isBracket) sb.append("()");
		sb.append("");
		return sb.toString();
	}
}
